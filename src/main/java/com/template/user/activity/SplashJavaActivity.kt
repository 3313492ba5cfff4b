/*
 * Runs the launch screen. If the stored privacy flag is set, it goes straight to setup; otherwise
 * it shows a consent panel whose text holds two tappable links, to the user agreement and the
 * privacy policy. Agreeing saves the flag and continues, and cancelling closes the activity. Setup
 * initialises the chat helper and fetches the app config through RetrofitManager. A null config
 * leads to the main screen; otherwise the config becomes JSON and goes to SkipRequest, whose
 * callbacks pick the next screen, and the main and H5 routes wait 1500 ms on the logo view first.
 */
package com.template.user.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.base.BaseActivity
import com.template.common.net.RetrofitManager
import com.template.common.utils.SPUtils
import com.template.common.utils.ZendeskUtils
import com.template.user.R
import com.template.user.utils.ARouterUtil
import com.template.user.utils.PrivacyUtils
import com.template.user.utils.SPKeys
import com.zm.skip.SkipCallback
import com.zm.skip.SkipRequest

import java.util.ArrayList

class SplashJavaActivity : BaseActivity() {

    /**
     * 所需权限数组
     */
    private val PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    private val unGrantedPermissions: MutableList<String> = ArrayList()

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        if (SPUtils.getBoolean(this, SPKeys.getPrivacyKey(this))) {
            checkPermissions()
        } else {
            findViewById<ConstraintLayout>(R.id.clPrivacy).visibility = View.VISIBLE
            // Cancelling saves nothing, so the consent panel appears again on the next launch.
            findViewById<QMUIRoundButton>(R.id.btnCancel).setOnClickListener {
                finish()
            }
            findViewById<QMUIRoundButton>(R.id.btnAgreed).setOnClickListener {
                // The flag is stored before continuing so that later launches skip the panel.
                SPUtils.put(this, SPKeys.getPrivacyKey(this), true)
                checkPermissions()
            }
            val color = ContextCompat.getColor(this, R.color.theme)
            // The span offsets below depend on this text: the prefix is 74 characters, so the
            // agreement words sit at 74–78, the joining character at 78 and the policy words at
            // 79–83. Any edit to the sentence must shift those numbers.
            val builder = SpannableStringBuilder()
            builder.append("使用此应用过程中需要使用网络权限、拍照、访问相册等相应权限，我们会严格保密你的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读")
                .append("用户协议")
            builder.append("和").append("隐私政策")
            // The agreement link opens a bundled asset page in WebActivity.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@SplashJavaActivity, WebActivity::class.java)
                        intent.putExtra("url", "file:///android_asset/user_agreement.html")
                        startActivity(intent)
                    }

                    // This draws the link underlined in the theme colour instead of the default
                    // link style.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = color
                    }
                }, 74, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The policy link takes its URL from PrivacyUtils rather than a bundled asset.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(this@SplashJavaActivity, WebActivity::class.java)
                        intent.putExtra("url", PrivacyUtils.getUrl(this@SplashJavaActivity))
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = color
                    }
                }, 79, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(ForegroundColorSpan(color), 74, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 79, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the spans would be drawn but taps would never reach their
            // onClick.
            findViewById<TextView>(R.id.tvPrivacyContent).movementMethod =
                LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.tvPrivacyContent).text = builder
        }
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvSlogan).text = "欢迎使用${AppApplicationMgr.getAppName(this)}"
    }

    /**
     * This runs only after consent, either stored or just given, and it requests no runtime
     * permission itself.
     */
    private fun checkPermissions() {
        ZendeskUtils.init(this)
        loadAppConfig()
    }

    private fun loadAppConfig() {
        RetrofitManager.loadAppConfig {
            // A missing config is not an error here; the app simply proceeds to the main screen.
            if (it == null) {
                intentToMainActivity()
            } else {
                // The config object is serialised back to a JSON string because SkipRequest.init
                // takes the raw response text.
                parseAppConfig(Gson().toJson(it))
            }
        }
    }

    private fun parseAppConfig(response: String) {
        SkipRequest.init(response, object : SkipCallback {

            // This opens the URL in an external app and leaves the splash open.
            override fun onSkipBrowser(url: String) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

            // Any failure inside SkipRequest falls back to the normal main-screen route.
            override fun onError(e: Exception) {
                intentToMainActivity()
            }

            override fun onSkipForceUpdateActivity(url: String) {

            }

            // This shows the splash for 1500 ms, then opens H5Activity2 with the URL and closes
            // itself.
            override fun onSkipWebView(url: String) {
                findViewById<ImageView>(R.id.ivLogo).postDelayed({
                    val intent = Intent(this@SplashJavaActivity, H5Activity2::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                    finish()
                }, 1500)
            }

            override fun onSkipMainActivity() {
                intentToMainActivity()
            }
        })
    }

    /**
     * The delay is posted on the logo view, so it runs on the UI thread after 1500 ms; the splash
     * finishes right after routing so back does not return to it.
     */
    internal fun intentToMainActivity() {
        findViewById<ImageView>(R.id.ivLogo).postDelayed({
            ARouterUtil.toMainActivity()
            finish()
        }, 1500)
    }

}
