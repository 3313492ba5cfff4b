/*
 * Wraps one ImageView: create builds the wrapper, and each load call starts a Glide request tied
 * to the lifecycle of the view's host.
 */
package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import uni.fengshan.fsapp.R

/**
 * Loads an address into an ImageView with Glide.
 */
class GlideImageLoader private constructor(private val view: ImageView) {

    fun loadImage(url: String) = loadImage(url, R.drawable.ic_pic_empty_news)

    fun loadImage(url: String, placeholder: Int) {
        // The same drawable shows while loading and when the load fails.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadImageNoPlaceholder(url: String) {
        Glide.with(view).load(url).into(view)
    }

    companion object {
        fun create(view: ImageView) = GlideImageLoader(view)
    }
}
