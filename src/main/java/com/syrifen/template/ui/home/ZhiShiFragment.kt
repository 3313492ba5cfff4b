/*
 * Fragment form of the same list screen, with the same recycler setup, row routing and getData2
 * loading. The pull-to-refresh listener is set in initView. Its delayed reload checks that the
 * fragment still has an activity and a view when the one-second Timer fires.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_zhishi.*
import java.util.Timer
import java.util.TimerTask

/**
 *
 * Description:    知识
 */
class ZhiShiFragment : BaseFragment() {


    /**
     * requireContext throws when the fragment is not attached, and lazy delays that call until
     * initView first touches the adapter.
     */
    private val adapter by lazy { ZhiShiAdapter(requireContext()) }


    override fun getLayoutId(): Int {
        return R.layout.fragment_zhishi
    }


    override fun initView(view: View) {
        titleBar.centerTextView.text = "石油资讯"

        mRecyclerView.addDivider(requireContext(), R.drawable.shape_divider_1dp)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toZhiShiDetailActivity(adapter.datas[position])
            }
        })
        mRefreshLayout.setOnRefreshListener {
            val timer = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // activity is null once the fragment is detached; in that case nothing is
                    // posted and the refresh is left running.
                    activity?.runOnUiThread {
                        // A null view means the view hierarchy is gone, so the synthetic
                        // mRefreshLayout lookup and the reload are skipped.
                        if (this@ZhiShiFragment.view != null) {
                            loadData()
                            mRefreshLayout.finishRefresh()
                        }
                    }
                }
            }
            timer.schedule(timerTask, 1000)
        }
    }

    override fun loadData() {
        super.loadData()
        load({ JsonDataManager.getData2(requireContext()) }).then {
            adapter.updateData(it)
        }
    }

}
