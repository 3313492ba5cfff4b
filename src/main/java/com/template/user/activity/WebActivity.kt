/*
 * Builds a WebView in code as the whole screen, turns on JavaScript, and keeps link navigation
 * inside it with a plain WebViewClient. H5Activity2 reuses it unchanged.
 */
package com.template.user.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page at the intent's "url".
 */
open class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
