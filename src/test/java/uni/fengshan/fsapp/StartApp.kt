package uni.fengshan.fsapp

import android.app.Activity
import android.view.View
import com.template.user.activity.SplashJavaActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in Robolectric (README: mvn -q test -Dtest=StartApp): prints the launcher's
 * screen, taps Agree, then prints each screen that the app opens by itself.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun show(activity: Activity) {
        // The check never passes, so the looper simply runs for a second and delayed splash work
        // lands before printing.
        waitFor(1_000) { false }
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashJavaActivity::class.java).setup().get()
        show(splash)
        println("-> tap 同意")
        splash.findViewById<View>(R.id.btnAgreed).performClick()
        while (true) {
            // Follows screens until none starts within five seconds.
            val intent = startedWithin(5_000) ?: break
            val screen = intent.component?.className
            // An intent with no component leaves the app, so it is printed and the run ends.
            if (screen == null) {
                println("-> ${intent.action} ${intent.data}")
                break
            }
            @Suppress("UNCHECKED_CAST")
            show(Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get())
        }
    }
}
