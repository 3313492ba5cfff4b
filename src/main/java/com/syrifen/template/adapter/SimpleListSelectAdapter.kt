/*
 * Shows strings like SimpleListAdapter, but colors one row with the theme color and the rest with
 * the normal text color; setData replaces the list and the selected index together.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

import uni.fengshan.fsapp.R

class SimpleListSelectAdapter(private val context: Context) :
    BaseRecyclerAdapter<String>(context) {

    /**
     * Starts at 0, so the first row is highlighted until setData is called; an index outside the
     * list, such as -1, highlights no row.
     */
    private var mSelectIndex = 0

    fun setData(selectIndex: Int, data: List<String>) {
        mSelectIndex = selectIndex
        updateData(data)
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val textView = holder.getView<TextView>(R.id.tvContent)
        textView.text = mDatas[position]
        val index = holder.adapterPosition
        if (mSelectIndex == index) {
            textView.setTextColor(ContextCompat.getColor(context, com.syrifen.template.R.color.theme))
        }else{
            textView.setTextColor(ContextCompat.getColor(context, com.syrifen.template.R.color.text_color_333333))
        }
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_simple_text
    }
}
