/*
 * Shows a scrollable list. initView sets up the recycler view and routes a tapped row's item to
 * the detail screen. loadData fetches through JsonDataManager.getData2 inside load and hands the
 * result to the adapter in then. Pull-to-refresh reruns loadData after a one-second Timer delay.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.activity_anli.*
import java.util.Timer
import java.util.TimerTask

class ZhiShiActivity : BaseActivity() {
    /**
     * Lazy, so the click listener and loadData share the one instance built on first use in
     * initView.
     */
    private val adapter: ZhiShiAdapter by lazy {
        ZhiShiAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anli
    }

    override fun initView() {
        titleBar.centerTextView.text = "石油资讯"

        mRecyclerView.addDivider(this, R.drawable.shape_divider_1dp)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object :BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toZhiShiDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()
        load({ JsonDataManager.getData2(this) }).then {
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
        mRefreshLayout.setOnRefreshListener {
            val timer = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    // Cancelling inside the task stops this Timer's thread after its single run,
                    // and every refresh creates a new Timer.
                    timer.cancel()
                    // TimerTask runs on the Timer's own thread, so the reload and finishRefresh
                    // are posted back to the UI thread.
                    runOnUiThread {
                        loadData()
                        mRefreshLayout?.finishRefresh()
                    }
                }
            }
            timer.schedule(timerTask, 1000)
        }
    }

}
