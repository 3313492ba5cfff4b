package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R.id.glide_custom_view_target_tag
import com.template.common.data.json.Data2
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.fengshan.fsapp.R
import uni.fengshan.fsapp.nextStarted
import uni.fengshan.fsapp.rows
import uni.fengshan.fsapp.text

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun tilesAndBannerOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ids = listOf(R.id.tvOnlineService, R.id.tvJieTiaoFanBen, R.id.tvJieTiaoChangShi, R.id.ll11, R.id.ll22,
            R.id.ll33, R.id.ll44, R.id.ivBanner)
        val opened = ids.map {
            main.findViewById<View>(it).performClick()
            nextStarted()
        }
        assertEquals(listOf(ZhiShiActivity::class, AnliActivity::class, QcActivity::class, OilDetailActivity::class,
            OilDetailActivity::class, OilDetailActivity::class, OilDetailActivity::class, ZhiShiDetailActivity::class)
            .map { it.java.name }, opened.map { it.component!!.className })
        assertEquals("成品油价格迎来年内新一轮调整", opened.last().getParcelableExtra<Data2>("data")!!.title)

        val oil = Robolectric.buildActivity(OilDetailActivity::class.java, opened[3]).setup().get()
        val bar = oil.findViewById<CommonTitleBar>(R.id.titleBar)
        assertEquals("油品详情", bar.centerTextView.text.toString())
        assertTrue(oil.window.decorView.text(R.id.tvDesc).startsWith("92#汽油"))
        bar.leftImageButton.performClick()
        assertTrue(oil.isFinishing)
    }

    @Test
    fun casesShowTheirTitlesAndFirstPicture() {
        val cases = Robolectric.buildActivity(AnliActivity::class.java).setup().get()
        val rows = rows(cases.findViewById<RecyclerView>(R.id.mRecyclerView), 2)
        assertEquals(listOf("高速服务区加油站升级改造", "城区加油站增设充电桩"), rows.map { it.text(R.id.tvTitle) })
        val request = rows[0].findViewById<View>(R.id.ivPre).getTag(glide_custom_view_target_tag).toString()
        assertTrue(request, request.contains("[model=file:///android_asset/case1.png,"))
    }
}
