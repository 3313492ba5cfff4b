package com.syrifen.template.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.ui.home.OilDetailActivity
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.db.Loan
import com.template.common.data.db.Message
import com.template.common.data.json.LoanTemplate
import com.template.common.data.net.SportsNews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.fengshan.fsapp.R
import uni.fengshan.fsapp.rows
import uni.fengshan.fsapp.text

/** Each adapter binds two items in a RecyclerView of an app screen. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private val activity = Robolectric.buildActivity(OilDetailActivity::class.java).setup().get()

    private fun <T> bind(adapter: BaseRecyclerAdapter<T>, vararg items: T): List<View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        list.adapter = adapter
        adapter.updateData(items.toList())
        return rows(list, items.size)
    }

    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun loanRowsFollowTypeAndStatus() {
        val rows = bind(LoanAdapter(activity), Loan("房租", 1500.75, 1, "张三", "李四", 1, "2022-05-01"),
            Loan("车贷", 800.0, 2, "张三", "李四", 0, "2022-06-01"))
        assertEquals(listOf("房租", "1500", "借出人", "张三", "2022-05-01"), rows[0].let {
            listOf(it.text(R.id.tvTitle), it.text(R.id.tvLoanMoney), it.text(R.id.tvLoanNameText),
                it.text(R.id.tvLoanName), it.text(R.id.tvLoanOutDate)) })
        assertEquals(listOf("借款人", "李四"), listOf(rows[1].text(R.id.tvLoanNameText), rows[1].text(R.id.tvLoanName)))
        assertEquals(listOf(R.drawable.ic_loan_in, R.drawable.ic_unsettled, R.drawable.ic_loan_out, R.drawable.ic_settled),
            rows.flatMap { listOf(it.icon(R.id.ivIcon), it.icon(R.id.ivIconStatus)) })
    }

    @Test
    fun loanTemplateRowsShowCountAndTime() {
        val rows = bind(LoanTemplateAdapter(activity), LoanTemplate("借条", 3, "2022-05-01"), LoanTemplate("收条", 0, "昨天"))
        assertEquals(listOf("借条", "3", "2022-05-01"),
            listOf(rows[0].text(R.id.tvTitle), rows[0].text(R.id.tvCount), rows[0].text(R.id.tvUpdateTime)))
    }

    @Test
    fun messageMarkerShowsOnlyWhenIsReadIsOne() {
        val rows = bind(MessageAdapter(activity), Message("通知", "油价调整", "09:00", 1), Message("公告", "周末优惠", "昨天", 0))
        assertEquals(listOf("通知", "油价调整", "09:00"),
            listOf(rows[0].text(R.id.tvTitle), rows[0].text(R.id.tvSubTitle), rows[0].text(R.id.tvTime)))
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.vIsRead).visibility })
    }

    @Test
    fun simpleListShowsItsStrings() {
        val rows = bind(SimpleListAdapter(activity), "92#", "95#")
        assertEquals(listOf("92#", "95#"), rows.map { it.text(R.id.tvContent) })
    }

    @Test
    fun selectListColoursTheSelectedRow() {
        val adapter = SimpleListSelectAdapter(activity)
        adapter.setData(1, emptyList())
        val rows = bind(adapter, "92#", "95#")
        assertEquals(listOf(R.color.text_color_333333, R.color.theme).map { ContextCompat.getColor(activity, it) },
            rows.map { it.findViewById<TextView>(R.id.tvContent).currentTextColor })
    }

    @Test
    fun newsWithoutPhotosHidesItsImage() {
        val rows = bind(SportsNewsAdapter(activity), SportsNews(null, "联赛开幕", "05-17"),
            SportsNews(listOf("file:///android_asset/news.png"), "决赛", "05-18"))
        assertEquals(listOf("联赛开幕", "05-17"), listOf(rows[0].text(R.id.tvTitle), rows[0].text(R.id.tvTime)))
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.mImageView).visibility })
    }
}
