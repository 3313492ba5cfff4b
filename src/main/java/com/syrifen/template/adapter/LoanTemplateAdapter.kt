/*
 * Binds each LoanTemplate to a row that shows its title, count and updateTime as plain text, with
 * no branching or formatting.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.LoanTemplate

import uni.fengshan.fsapp.R

class LoanTemplateAdapter(private val context: Context) : BaseRecyclerAdapter<LoanTemplate>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvCount = holder.getView<TextView>(com.syrifen.template.R.id.tvCount)
        val tvUpdateTime = holder.getView<TextView>(com.syrifen.template.R.id.tvUpdateTime)

        tvTitle.text = item.title
        // count is shown through toString() with no formatting, and updateTime is shown exactly as
        // stored.
        tvCount.text = item.count.toString()
        tvUpdateTime.text = item.updateTime
    }

    /**
     * item_loan_template must hold the tvTitle, tvCount and tvUpdateTime ids that are looked up
     * above.
     */
    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_loan_template
    }
}
