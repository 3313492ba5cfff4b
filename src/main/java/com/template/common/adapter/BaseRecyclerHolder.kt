/*
 * Lets row binders fetch child views by id and set their text through one holder per row.
 */
package com.template.common.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder that looks each view up once and keeps it.
 */
class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        // The first call for an id stores the found view. The cast to T is unchecked, so asking
        // for the wrong type fails with ClassCastException at the caller.
        return (views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as T
    }

    fun setText(id: Int, text: CharSequence?) {
        getView<TextView>(id).text = text
    }
}
