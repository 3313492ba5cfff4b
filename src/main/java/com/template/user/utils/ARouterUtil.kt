/*
 * Each route passes its target class and an optional item to start, which launches the intent from
 * the application context.
 */
package com.template.user.utils

import android.content.Intent
import android.os.Parcelable
import com.syrifen.template.ui.home.Data1DetailActivity
import com.syrifen.template.ui.home.MainActivity
import com.syrifen.template.ui.home.ZhiShiDetailActivity
import com.template.common.base.BaseApplication
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2

/**
 * Opens screens from the application context, handing an item on as the intent's "data".
 */
object ARouterUtil {

    fun toMainActivity() = start(MainActivity::class.java, null)

    fun toDetailActivity(data: Data1) = start(Data1DetailActivity::class.java, data)

    fun toZhiShiDetailActivity(data: Data2) = start(ZhiShiDetailActivity::class.java, data)

    private fun start(activity: Class<*>, data: Parcelable?) {
        val context = BaseApplication.context
        // Needs BaseApplication.onCreate to have run, or the lateinit context throws. NEW_TASK is
        // required because this context is not an activity.
        context.startActivity(Intent(context, activity).putExtra("data", data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
