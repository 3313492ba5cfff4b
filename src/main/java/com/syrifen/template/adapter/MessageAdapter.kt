/*
 * Binds each Message to a row with its title, subtitle and time text, plus a marker view whose
 * visibility follows isRead.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Message
import com.template.user.R

class MessageAdapter(private val context: Context) : BaseRecyclerAdapter<Message>(context) {
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val model = mDatas[position]
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(com.syrifen.template.R.id.tvSubTitle)
        val tvTime = holder.getView<TextView>(uni.fengshan.fsapp.R.id.tvTime)
        val red = holder.getView<View>(com.syrifen.template.R.id.vIsRead)
        tvTitle.text = model.title
        tvSubTitle.text = model.subTitle
        tvTime.text = model.time
        // The marker shows only when isRead equals 1; any other value sets GONE, which also frees
        // its space in the layout. Each bind sets this, so reused rows follow their own message.
        red.visibility = if (model.isRead == 1) View.VISIBLE else View.GONE
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_message
    }
}
