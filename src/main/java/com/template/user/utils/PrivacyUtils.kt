package com.template.user.utils

import android.content.Context

object PrivacyUtils {

    /**
     * Address of the privacy policy, a page shipped in assets.
     */
    fun getUrl(context: Context) = "file:///android_asset/privacy.html"
}
