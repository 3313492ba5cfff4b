// Stand-in for the Zendesk messaging SDK, which no registry serves: a plain screen that shows the
// title and the bot label it was given; no chat service is rebuilt.
package zendesk.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MessagingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        for (key in arrayOf("title", "bot")) {
            layout.addView(TextView(this).apply { text = intent.getStringExtra(key); setPadding(32, 32, 32, 0) })
        }
        setContentView(layout)
    }

    class Builder {
        private val intent = Intent()

        /**
         * Engines are ignored here; in the Zendesk SDK they run the conversation.
         */
        fun withEngines(vararg engines: Any?) = this

        fun withToolbarTitle(title: String) = apply { intent.putExtra("title", title) }

        fun withBotLabelString(label: String) = apply { intent.putExtra("bot", label) }

        fun show(context: Context) {
            context.startActivity(intent.setClass(context, MessagingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
