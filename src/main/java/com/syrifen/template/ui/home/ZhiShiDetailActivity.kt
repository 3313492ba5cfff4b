/*
 * Sets the screen title, then copies the passed item's picture, title, time and description into
 * its views. The back button finishes the screen.
 */
package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import kotlinx.android.synthetic.main.activity_zhishi_detail.*

/**
 * News detail of the Data2 handed on as the intent's "data".
 */
class ZhiShiDetailActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_zhishi_detail

    override fun initView() {
        titleBar.centerTextView.text = "资讯详情"
        // With no "data" extra, the views keep their layout contents and no image is loaded.
        intent.getParcelableExtra<Data2>("data")?.apply {
            GlideImageLoader.create(mImageView).loadImageNoPlaceholder(url)
            tvTitle.text = title
            tvTime.text = time
            tvDesc.text = desc
        }
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }
}
