package com.template.common.base

import android.app.Application
import android.content.Context

/**
 * Keeps the application context for code that starts screens without one, such as ARouterUtil.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Reading context before this line runs throws UninitializedPropertyAccessException.
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
