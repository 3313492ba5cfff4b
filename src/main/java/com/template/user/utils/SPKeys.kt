package com.template.user.utils

import android.content.Context

/**
 * Each package name gives its own key, so consent is stored per package.
 */
object SPKeys {

    /**
     * Key of the stored privacy consent.
     */
    fun getPrivacyKey(context: Context) = "privacy_agreed_${context.packageName}"
}
