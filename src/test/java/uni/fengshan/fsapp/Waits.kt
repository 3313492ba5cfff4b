package uni.fengshan.fsapp

import android.content.Intent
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
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
    return true
}

/** The next screen that the app starts within millis, if any. */
fun startedWithin(millis: Long = 10_000): Intent? {
    var intent: Intent? = null
    waitFor(millis) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { intent = it } != null }
    return intent
}

fun nextStarted() = startedWithin() ?: throw AssertionError("no screen started")
