package uni.fengshan.fsapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Lets the main looper run, its clock moving on, until check passes or millis go by, so that work
 * handed off the main thread by load / then and the splash's delays land; says whether it passed.
 */
fun waitFor(millis: Long = 10_000, check: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!check()) {
        // check runs before the deadline test, so a condition that is already true passes even
        // with millis 0.
        if (System.currentTimeMillis() > end) return false
        // The real sleep lets IO threads finish. Idling 100ms advances the paused looper's clock,
        // so posted delays come due.
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
    return true
}

/** The next screen that the app starts within millis, if any. */
fun startedWithin(millis: Long = 10_000): Intent? {
    var intent: Intent? = null
    // nextStartedActivity removes the intent it returns, so each call yields the next one.
    waitFor(millis) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
    return intent
}

fun nextStarted() = startedWithin() ?: throw AssertionError("no screen started")

/** The first count rows that list shows, once it shows them. */
fun rows(list: RecyclerView, count: Int): List<View> {
    // childCount counts laid-out rows only, so count must fit on the screen.
    if (!waitFor { list.childCount >= count }) throw AssertionError("${list.childCount} rows, not $count")
    return (0 until count).map { list.getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The texts that view shows, and the address of a web page it shows. */
fun texts(view: View): List<String> = when {
    // Hidden views and everything under them add nothing.
    !view.isShown -> emptyList()
    view is WebView -> listOf("[web page] " + shadowOf(view).lastLoadedUrl)
    // Blank texts are dropped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    // Children are visited in layout order, depth first.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
