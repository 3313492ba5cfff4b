/*
 * Adds a vertical divider, drawn with a drawable resource, to a RecyclerView's rows.
 */
package com.syrifen.template.ext

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable res between the rows.
 */
fun RecyclerView.addDivider(context: Context, res: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(ContextCompat.getDrawable(context, res)!!)
    addItemDecoration(divider)
}

/**
 * The JvmName is needed because the extension compiles to a static method with this same JVM
 * signature, and the two would clash.
 */
@JvmName("addDividerTo")
fun addDivider(recyclerView: RecyclerView, context: Context, res: Int) = recyclerView.addDivider(context, res)
