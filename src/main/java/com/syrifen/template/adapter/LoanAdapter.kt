/*
 * Binds each Loan record to a row with its title, a whole-number amount, the out date, an icon and
 * counterpart name chosen by loanType, and a status icon chosen by loanStatus. Both choices are
 * two-way branches that set every affected view, so a reused row never keeps the values of another
 * record.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Loan

import uni.fengshan.fsapp.R

class LoanAdapter(private val context: Context) : BaseRecyclerAdapter<Loan>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val item = mDatas[position]
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val ivIconStatus = holder.getView<ImageView>(R.id.ivIconStatus)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvLoanMoney = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanMoney)
        val tvLoanName = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanName)
        val tvLoanNameText = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanNameText)
        val tvLoanOutDate = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanOutDate)

        tvTitle.text = item.title
        // For a numeric amount, toLong() truncates toward zero before display, e.g. 1500.75 shows
        // as 1500.
        tvLoanMoney.text = item.loanMoney.toLong().toString()

        // Only loanType 1 takes this branch, which shows loanOutName with its label; any other
        // value, including unexpected ones, shows loanInName instead.
        if (item.loanType == 1) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_loan_in))
            tvLoanName.text = item.loanOutName
            tvLoanNameText.text = "借出人"
        } else {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_loan_out))
            tvLoanName.text = item.loanInName
            tvLoanNameText.text = "借款人"
        }

        // loanStatus 1 gets the unsettled icon; every other value gets the settled one.
        if (item.loanStatus == 1) {
            ivIconStatus.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_unsettled))
        } else {
            ivIconStatus.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_settled))
        }

        tvLoanOutDate.text = item.loanOutDate
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_loan
    }
}
