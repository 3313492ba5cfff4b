// Stand-in for the commonutil library, which no registry serves: only the call the app makes.
package com.jingewenku.abrahamcaijin.commonutil

import android.content.Context

object AppApplicationMgr {

    /**
     * The app's label from its manifest.
     */
    fun getAppName(context: Context) = context.applicationInfo.loadLabel(context.packageManager).toString()
}
