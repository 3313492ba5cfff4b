/*
 * Keeps rows in mDatas and shows them read-only through datas. Creates holders whose click handler
 * forwards to a single optional listener. Subclasses supply the layout and the binding.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter over mDatas: subclasses give the row layout and bind each row; a tap on a row reaches
 * the OnItemClickListener with the row's position.
 */
abstract class BaseRecyclerAdapter<T>(private val mContext: Context) : RecyclerView.Adapter<BaseRecyclerHolder>() {

    protected val mDatas: MutableList<T> = ArrayList()

    /**
     * Returns the same list object, not a copy, so it reflects later updateData calls.
     */
    val datas: List<T>
        get() = mDatas

    private var mListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    fun updateData(data: List<T>) {
        mDatas.clear()
        mDatas.addAll(data)
        // Redraws every row with no per-item diffing, so an empty list just clears the screen.
        notifyDataSetChanged()
    }

    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    abstract fun getItemLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
        val holder = BaseRecyclerHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false))
        // The listener is read at click time, so one set after rows exist still applies.
        // adapterPosition is the row's current index, or RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        holder.itemView.setOnClickListener { mListener?.onItemClick(it, holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) {
        onBindView(holder, position)
    }

    override fun getItemCount() = mDatas.size
}
