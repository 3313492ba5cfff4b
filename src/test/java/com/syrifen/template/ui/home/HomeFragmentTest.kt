/*
 * Clicks every home tile and the banner and checks which screen each one opens. Then checks the
 * oil screen's texts and back button, and the case list contents.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R.id.glide_custom_view_target_tag
import com.template.common.data.json.Data2
import com.template.common.manager.JsonDataManager
import kotlinx.android.synthetic.main.activity_oil_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.fengshan.fsapp.R
import uni.fengshan.fsapp.nextStarted
import uni.fengshan.fsapp.rows
import uni.fengshan.fsapp.texts

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun tilesAndBannerOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each click is followed by nextStarted, so opened holds one intent per view, in this
        // order.
        val opened = listOf(R.id.tvOnlineService, R.id.tvJieTiaoFanBen, R.id.tvJieTiaoChangShi, R.id.ll11, R.id.ll22,
            R.id.ll33, R.id.ll44, R.id.ivBanner).map {
            main.findViewById<View>(it).performClick()
            nextStarted()
        }
        // All four ll tiles open OilDetailActivity, and the banner opens the news detail.
        assertEquals((listOf(ZhiShiActivity::class, AnliActivity::class, QcActivity::class) + List(4) { OilDetailActivity::class } +
            ZhiShiDetailActivity::class).map { it.java.name }, opened.map { it.component!!.className })
        // The banner must pass the first data2.json item; the data class compares it field by
        // field.
        assertEquals(JsonDataManager.getData2(main)[0], opened.last().getParcelableExtra<Data2>("data"))

        // opened[3] is the intent from the first oil tile.
        val oil = Robolectric.buildActivity(OilDetailActivity::class.java, opened[3]).setup().get()
        assertEquals(listOf("油品详情", oil.getString(R.string.oil_detail)), texts(oil.window.decorView))
        oil.titleBar.leftImageButton.performClick()
        assertTrue(oil.isFinishing)
    }

    @Test
    fun casesShowTheirTitlesAndFirstPicture() {
        val cases = Robolectric.buildActivity(AnliActivity::class.java).setup().get()
        val rows = rows(cases.findViewById<RecyclerView>(R.id.mRecyclerView), 2)
        assertEquals(JsonDataManager.getAnli(cases).map { it.title }, rows.flatMap(::texts))
        // Glide stores its request on the view under this tag, and the request's text names its
        // model, so the first row must request case1.png from assets.
        val request = rows[0].findViewById<View>(R.id.ivPre).getTag(glide_custom_view_target_tag).toString()
        assertTrue(request, request.contains("[model=file:///android_asset/case1.png,"))
    }
}
