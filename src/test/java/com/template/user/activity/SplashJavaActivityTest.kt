/*
 * Runs the splash screen against a MockWebServer that takes the place of the config host. Covers
 * the consent panel, its links, and each way a config leads onward.
 */
package com.template.user.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.syrifen.template.ui.home.MainActivity
import com.template.common.net.RetrofitManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.fengshan.fsapp.R
import uni.fengshan.fsapp.nextStarted

@RunWith(RobolectricTestRunner::class)
class SplashJavaActivityTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun start() = Robolectric.buildActivity(SplashJavaActivity::class.java).setup().get()

    /** Serves body as the app config, or nothing at all when body is null. */
    private fun agree(body: String?): SplashJavaActivity {
        if (body != null) server.enqueue(MockResponse().setBody(body))
        server.start()
        // RetrofitManager builds its client from baseUrl on every call, so setting it here before
        // the tap is enough.
        RetrofitManager.baseUrl = server.url("/").toString()
        // Shutting down right after start keeps a valid address with nothing listening, so the
        // config request fails and the callback gets null.
        if (body == null) server.shutdown()
        return start().apply { findViewById<View>(R.id.btnAgreed).performClick() }
    }

    @Test
    fun consentIsAskedUntilAgreedAndCancelCloses() {
        val first = start()
        assertEquals("欢迎使用油站资讯", first.findViewById<TextView>(R.id.tvSlogan).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.clPrivacy).visibility)
        first.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(first.isFinishing)
        // Cancel stores no consent, so a new splash asks again.
        assertEquals(View.VISIBLE, start().findViewById<View>(R.id.clPrivacy).visibility)
    }

    @Test
    fun linksOpenTheirPages() {
        val content = start().findViewById<TextView>(R.id.tvPrivacyContent)
        val text = content.text as Spanned
        // Clicks each ClickableSpan and pairs the text it covers with the url extra of the screen
        // it starts.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(content)
            text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to nextStarted().getStringExtra("url")
        }
        assertEquals(listOf("用户协议" to "file:///android_asset/user_agreement.html",
            "隐私政策" to "file:///android_asset/privacy.html"), urls)
    }

    @Test
    fun agreedWithoutConfigOpensMainScreenAndIsKept() {
        val splash = agree(null)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
        // The consent is stored, so the next splash hides the consent panel.
        assertEquals(View.GONE, start().findViewById<View>(R.id.clPrivacy).visibility)
    }

    @Test
    fun webConfigOpensItsPage() {
        // A webview config must start H5Activity2 and pass its url on in the "url" extra.
        agree("""{"type":"webview","url":"https://example.com/app"}""")
        val intent = nextStarted()
        assertEquals(H5Activity2::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/app", intent.getStringExtra("url"))
    }

    @Test
    fun unreadableConfigOpensMainScreen() {
        // An unknown type falls back to the main screen, just as a missing config does.
        agree("""{"type":"unknown"}""")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
