/*
 * Binds each Anli item to a row that shows its title and one image, loaded through
 * GlideImageLoader from the first address in its url field; the row layout comes from
 * getItemLayoutId.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.template.user.R

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivPre = holder.getView<QMUIRadiusImageView>(uni.fengshan.fsapp.R.id.ivPre)

        tvTitle.text = data.title

        // url may hold several image addresses separated by "|"; only the first is shown
        val split = data.url.split("|")

        // split always returns at least one part, so split[0] exists even when url contains no
        // separator; the image is loaded with no placeholder.
        GlideImageLoader.create(ivPre).loadImageNoPlaceholder(split[0])
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_anli
    }
}
