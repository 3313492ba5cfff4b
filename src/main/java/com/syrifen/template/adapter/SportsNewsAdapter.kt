/*
 * Binds each SportsNews item to a row with a title, a time and an optional image. The image view
 * appears only when photos has entries, and it then loads photos[0] with ic_pic_empty_news passed
 * along.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.net.SportsNews
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

import uni.fengshan.fsapp.R

class SportsNewsAdapter(private val context: Context) :
    BaseRecyclerAdapter<SportsNews>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val mData = mDatas[position]
        val imageView = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // Both branches set visibility, so a reused row that hid its image for a photo-less item
        // shows it again for the next item that has photos.
        if (mData.photos.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            GlideImageLoader.create(imageView)
                .loadImage(mData.photos[0], com.syrifen.template.R.drawable.ic_pic_empty_news)
        }
        tvTitle.text = mData.title
        tvTime.text = mData.time
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_1
    }
}
