/*
 * Drives the brand tab, the news list and the news tab through Robolectric. It compares rows with
 * the asset JSON the screens read, and follows taps into detail and dial intents.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.template.common.manager.JsonDataManager
import kotlinx.android.synthetic.main.activity_anli.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uni.fengshan.fsapp.R
import uni.fengshan.fsapp.nextStarted
import uni.fengshan.fsapp.rows
import uni.fengshan.fsapp.texts
import uni.fengshan.fsapp.waitFor

@RunWith(RobolectricTestRunner::class)
class BrandAndNewsTest {

    @Test
    fun brandTabShowsRankingAndTapOpensDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The expected values come from the same parser the screen uses, so the test follows any
        // edit to the data1.json asset.
        val brands = JsonDataManager.getData(main)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flContainer) is HomeFragment)
        main.findViewById<View>(R.id.tabBrand).performClick()
        // The fragment transaction is committed, not run at once; idling the main looper lets it
        // finish before the container is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flContainer) is AnliFragment)
        val rows = rows(main.findViewById<RecyclerView>(R.id.mRecyclerView), 2)
        // Row 0 is expected to show the rank "No.1", the title, and the index label joined to zs
        // by a line break.
        assertEquals(listOf("No.1", brands[0].title, "品牌指数\n${brands[0].zs}"), texts(rows[0]))

        rows[1].performClick()
        // nextStarted returns the intent that the tap started; building the activity from it
        // delivers the same extras.
        val detail = Robolectric.buildActivity(Data1DetailActivity::class.java, nextStarted()).setup().get()
        assertEquals(brands[1].run { listOf(title, title, desc, qc, "拨打电话") }, texts(detail.window.decorView))
        detail.findViewById<View>(R.id.btnCall).performClick()
        val dial = nextStarted()
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:${brands[1].phone}"), listOf(dial.action, dial.dataString))
    }

    @Test
    fun newsListShowsDatesAndTapOpensDetail() {
        val list = Robolectric.buildActivity(ZhiShiActivity::class.java).setup().get()
        val news = JsonDataManager.getData2(list)
        val rows = rows(list.findViewById<RecyclerView>(R.id.mRecyclerView), 3)
        // Row 0 is expected to show "17" and "22-05" ahead of the first item's title and
        // description.
        assertEquals(listOf("17", "22-05", news[0].title, news[0].desc), texts(rows[0]))
        list.mRefreshLayout.autoRefresh()
        // waitFor moves the main looper's clock forward, so the refresh must reach Refreshing and
        // then return to None, each within ten seconds.
        assertTrue(waitFor { list.mRefreshLayout.state == RefreshState.Refreshing })
        assertTrue(waitFor { list.mRefreshLayout.state == RefreshState.None })

        rows[2].performClick()
        val detail = Robolectric.buildActivity(ZhiShiDetailActivity::class.java, nextStarted()).setup().get()
        assertEquals(news[2].run { listOf("资讯详情", title, time, desc) }, texts(detail.window.decorView))
    }

    @Test
    fun newsTabRefreshLeftWithinASecondLandsNowhere() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabNews).performClick()
        ShadowLooper.idleMainLooper()
        rows(main.findViewById(R.id.mRecyclerView), 3)
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        refresh.autoRefresh()
        assertTrue(waitFor { refresh.state == RefreshState.Refreshing })
        main.findViewById<View>(R.id.tabHome).performClick()
        // Sleeping 1.5 s and then idling lets any delayed refresh work run after the news fragment
        // has been replaced. The test passes only if Home is still shown afterwards.
        Thread.sleep(1_500)
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flContainer) is HomeFragment)
    }
}
