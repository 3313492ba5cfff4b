package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_oil_detail.*

/**
 * Oil grades, opened by the four oil tiles of the home screen.
 */
class OilDetailActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_oil_detail

    // The oil text comes from the layout, so only the title bar is set here.
    override fun initView() {
        titleBar.centerTextView.text = "油品详情"
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }
}
