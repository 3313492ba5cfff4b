/*
 * Robolectric tests that give two items to each adapter inside a running activity. They read back
 * the texts, icons, colours and visibility of the laid-out rows.
 */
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
import uni.fengshan.fsapp.texts

/** Each adapter binds two items in a RecyclerView of an app screen. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * OilDetailActivity only supplies a themed, running context; bind replaces its content with
     * the list under test.
     */
    private val activity = Robolectric.buildActivity(OilDetailActivity::class.java).setup().get()

    /**
     * Makes the list the activity's content so it gets measured and laid out, then waits in rows
     * until two children exist. Every call here therefore passes exactly two items.
     */
    private fun <T> bind(adapter: BaseRecyclerAdapter<T>, vararg items: T): List<View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        list.adapter = adapter
        adapter.updateData(items.toList())
        return rows(list, 2)
    }

    /**
     * Uses Robolectric's shadow to read back which drawable resource the ImageView was given.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun loanRowsFollowTypeAndStatus() {
        val rows = bind(LoanAdapter(activity), Loan("a", 1500.75, 1, "out", "in", 1, "d"), Loan("b", 8.0, 2, "out", "in", 0, "e"))
        // texts walks each row's visible TextViews in layout order. The amount 1500.75 is expected
        // as 1500. Type 1 brings the first label with loanOutName, and type 2 the second label
        // with loanInName.
        assertEquals(listOf("a", "借出人", "out", "d", "1500", "b", "借款人", "in", "e", "8"), rows.flatMap(::texts))
        // Expects type 1 with status 1 to give the loan-in and unsettled icons, and type 2 with
        // status 0 to give the loan-out and settled icons.
        assertEquals(listOf(R.drawable.ic_loan_in, R.drawable.ic_unsettled, R.drawable.ic_loan_out, R.drawable.ic_settled),
            rows.flatMap { listOf(it.icon(R.id.ivIcon), it.icon(R.id.ivIconStatus)) })
    }

    @Test
    fun loanTemplateRowsShowCountAndTime() = assertEquals(listOf("a", "3", "t", "b", "0", "u"),
        bind(LoanTemplateAdapter(activity), LoanTemplate("a", 3, "t"), LoanTemplate("b", 0, "u")).flatMap(::texts))

    @Test
    fun messageMarkerShowsOnlyWhenIsReadIsOne() {
        val rows = bind(MessageAdapter(activity), Message("a", "s", "t", 1), Message("b", "u", "v", 0))
        assertEquals(listOf("a", "s", "t", "b", "u", "v"), rows.flatMap(::texts))
        // isRead 1 leaves the vIsRead marker visible, and 0 hides it with GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.vIsRead).visibility })
    }

    @Test
    fun simpleListShowsItsStrings() =
        assertEquals(listOf("a", "b"), bind(SimpleListAdapter(activity), "a", "b").flatMap(::texts))

    @Test
    fun selectListColoursTheSelectedRow() {
        val adapter = SimpleListSelectAdapter(activity)
        // With 1 passed to setData, the test expects row 0 in the text_color_333333 colour and row
        // 1 in the theme colour.
        adapter.setData(1, emptyList())
        assertEquals(listOf(R.color.text_color_333333, R.color.theme).map { ContextCompat.getColor(activity, it) },
            bind(adapter, "a", "b").map { it.findViewById<TextView>(R.id.tvContent).currentTextColor })
    }

    @Test
    fun newsWithoutPhotosHidesItsImage() {
        val rows = bind(SportsNewsAdapter(activity), SportsNews(null, "a", "t"),
            SportsNews(listOf("file:///android_asset/news.png"), "b", "u"))
        assertEquals(listOf("a", "t", "b", "u"), rows.flatMap(::texts))
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.mImageView).visibility })
    }
}
