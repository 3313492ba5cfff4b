package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import uni.fengshan.fsapp.text

@RunWith(RobolectricTestRunner::class)
class BrandAndNewsTest {

    @Test
    fun brandTabShowsRankingAndTapOpensDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flContainer) is HomeFragment)
        main.findViewById<View>(R.id.tabBrand).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.flContainer) is AnliFragment)
        val rows = rows(main.findViewById<RecyclerView>(R.id.mRecyclerView), 2)
        assertEquals(listOf("No.1", "品牌指数\n98"), listOf(rows[0].text(R.id.tvPos), rows[0].text(R.id.tv1)))

        rows[1].performClick()
        val detail = Robolectric.buildActivity(Data1DetailActivity::class.java, nextStarted()).setup().get()
        val page = detail.window.decorView
        assertEquals(listOf("中国石油", "油气一体化经营，北方地区网点密集。", "油品质量：国六标准"),
            listOf(page.text(R.id.tvTitle), page.text(R.id.tvDesc), page.text(R.id.tvQZ)))
        page.findViewById<View>(R.id.btnCall).performClick()
        val dial = nextStarted()
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:95504"), listOf(dial.action, dial.dataString))
    }

    @Test
    fun newsListShowsDatesAndTapOpensDetail() {
        val news = Robolectric.buildActivity(ZhiShiActivity::class.java).setup().get()
        val rows = rows(news.findViewById<RecyclerView>(R.id.mRecyclerView), 3)
        assertEquals(listOf("17", "22-05"), listOf(rows[0].text(R.id.tvDay), rows[0].text(R.id.tvYear)))

        rows[2].performClick()
        val page = Robolectric.buildActivity(ZhiShiDetailActivity::class.java, nextStarted()).setup().get().window.decorView
        assertEquals(listOf("多地加油站推出周末优惠", "2022-07-09", "部分城市加油站在周末推出每升直降优惠活动，吸引车主错峰加油。"),
            listOf(page.text(R.id.tvTitle), page.text(R.id.tvTime), page.text(R.id.tvDesc)))
    }
}
