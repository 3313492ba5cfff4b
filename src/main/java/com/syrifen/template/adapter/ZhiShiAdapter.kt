/*
 * Binds each Data2 item to a row with an image loaded from url without a placeholder, a title, a
 * description, and a date split into a day text and a year-month text.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView
import com.template.user.R

class ZhiShiAdapter(context: Context) : BaseRecyclerAdapter<Data2>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDay = holder.getView<TextView>(com.syrifen.template.R.id.tvDay)
        val tvYear = holder.getView<TextView>(uni.fengshan.fsapp.R.id.tvYear)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val mImageView = holder.getView<RoundCornerImageView>(uni.fengshan.fsapp.R.id.mImageView)

        GlideImageLoader.create(mImageView).loadImageNoPlaceholder(data.url)

        tvTitle.text = data.title

        // time is expected as year-month-day
        val time = data.time.split("-")

        // time needs at least two dashes: with fewer parts, time[2] throws
        // IndexOutOfBoundsException, and any parts after the third are ignored.
        tvDay.text = time[2]
        // The second text is the year's last two digits and the month, e.g. "2022-05-17" gives
        // day "17" and "22-05".
        tvYear.text = "${time[0].takeLast(2)}-${time[1]}"

        // desc is shown as stored, with no trimming.
        tvDesc.text = data.desc
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_zhishi
    }
}
