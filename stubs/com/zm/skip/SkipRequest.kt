// Stand-in for the com.zm.skip library, which no registry serves: reads the app config JSON
// {"type": "webview" | "browser" | "main" | "update", "url": "..."} and calls the callback it names.
package com.zm.skip

import org.json.JSONObject

object SkipRequest {

    fun init(json: String, callback: SkipCallback) {
        val config: JSONObject
        try {
            config = JSONObject(json)
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        val url = config.optString("url")
        when (config.optString("type")) {
            "webview" -> callback.onSkipWebView(url)
            "browser" -> callback.onSkipBrowser(url)
            "main" -> callback.onSkipMainActivity()
            "update" -> callback.onSkipForceUpdateActivity(url)
            else -> callback.onError(IllegalArgumentException("unknown type in $json"))
        }
    }
}
