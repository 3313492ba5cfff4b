/*
 * Shows a list through Data1Adapter in a RecyclerView, opens a detail screen for a tapped row, and
 * refills the list on pull-to-refresh. initView connects the adapter and its click listener.
 * loadData fetches from JsonDataManager and hands the result to the adapter, and setListener makes
 * each refresh call loadData again.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil

class AnliFragment: BaseFragment() {

    /**
     * Lazy, so requireContext() only runs on first use from initView, once the fragment is
     * attached.
     */
    private val adapterJingXuan by lazy {
        Data1Adapter(requireContext())
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }.apply {
            adapter = adapterJingXuan
        }.apply {
            adapterJingXuan.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The tapped row's own Data1 entry is looked up in the adapter's datas by
                    // position and passed on.
                    ARouterUtil.toDetailActivity(adapterJingXuan.datas[position])
                }
            })
        }
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getData(requireContext())
        }.then {
            adapterJingXuan.updateData(it)
            // view? skips this step without error if the view is gone when the data arrives, while
            // the adapter update above still runs.
            view?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
        }
    }

    override fun setListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
            setOnRefreshListener {
                // loadData ends the refresh once the new rows are in.
                loadData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anli
    }
}
