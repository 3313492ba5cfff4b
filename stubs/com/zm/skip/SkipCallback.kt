// Stand-in for the com.zm.skip library, which no registry serves: the callbacks of SkipRequest.
package com.zm.skip

interface SkipCallback {
    fun onSkipBrowser(url: String)
    fun onError(e: Exception)
    fun onSkipForceUpdateActivity(url: String)
    fun onSkipWebView(url: String)
    fun onSkipMainActivity()
}
