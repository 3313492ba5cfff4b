/*
 * Binds Data1 items to ranked rows, each with a background chosen by its position, a rank label,
 * an image, a title and a brand-index text. Only the position decides the background and the rank,
 * so the order of mDatas is the ranking order shown.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader

import uni.fengshan.fsapp.R

class Data1Adapter(context: Context) : BaseRecyclerAdapter<Data1>(context) {

    /**
     * The views are fetched by ids from three different R classes, so each of these ids must exist
     * in the item_1 layout returned below.
     */
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val clContent = holder.getView<ConstraintLayout>(R.id.clContent)
        val tvPos = holder.getView<TextView>(com.syrifen.template.R.id.tvPos)
        val ivPre = holder.getView<ImageView>(R.id.ivPre)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tv1 = holder.getView<TextView>(com.syrifen.template.R.id.tv1)

        // Only positions 0 to 9 get a distinct background; rows from 10 on have none.
        when (position) {
            // Every case sets a background, including the else case, which passes ID_NULL (0) to
            // remove it, so a reused row view moved to position 10 or later does not keep the
            // shape of an earlier rank.
            0 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape1)
            }
            1 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape2)
            }
            2 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape3)
            }
            3 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape4)
            }
            4 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape5)
            }
            5 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape6)
            }
            6 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape7)
            }
            7 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape8)
            }
            8 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape9)
            }
            9 -> {
                clContent.setBackgroundResource(com.syrifen.template.R.drawable.bg_shape10)
            }
            else -> clContent.setBackgroundResource(ResourcesCompat.ID_NULL)
        }

        // The label counts from one: position 0 shows No.1 and position 9 shows No.10.
        tvPos.text = "No.${position + 1}"

        GlideImageLoader.create(ivPre).loadImage(data.url)

        // The label and the zs value are joined by a line break, so this text spans two lines.
        tv1.text = "品牌指数\n${data.zs}"
        tvTitle.text = data.title
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_1
    }
}
