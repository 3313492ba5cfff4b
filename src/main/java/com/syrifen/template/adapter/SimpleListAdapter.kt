/*
 * Shows each string of mDatas as the text of tvContent in an item_simple_text row, with no other
 * views or state; SimpleListSelectAdapter uses the same layout.
 */
package com.syrifen.template.adapter

import android.content.Context

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

import uni.fengshan.fsapp.R

class SimpleListAdapter(private val context: Context) :
    BaseRecyclerAdapter<String>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val text = mDatas[position]
        holder.setText(R.id.tvContent, text)
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_simple_text
    }
}
