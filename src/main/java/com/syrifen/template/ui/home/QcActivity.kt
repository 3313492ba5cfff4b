/*
 * Lists Data1 entries in a RecyclerView with dividers under a fixed title, opens the detail screen
 * for a tapped row, and reloads on pull-to-refresh. initView sets up the title, the list and the
 * click listener. loadData fills the adapter from JsonDataManager.getData, and setListener
 * connects the back button and the refresh.
 */
package com.syrifen.template.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.syrifen.template.ext.addDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class QcActivity : BaseActivity() {

    /**
     * Lazy, so the adapter is built on first use in initView, and the list and the click handler
     * share this one instance.
     */
    private val adapter by lazy {
        Data1Adapter(this@QcActivity)
    }

    override fun getLayoutId(): Int {
        // Reuses the activity_anli layout, which must provide the titleBar, mRecyclerView and
        // mRefreshLayout ids looked up below.
        return R.layout.activity_anli
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            centerTextView.text = "油站品牌"
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            addDivider(this, this@QcActivity, R.drawable.shape_divider_1dp)
        }.apply {
            layoutManager = LinearLayoutManager(this@QcActivity)
        }.apply {
            // Inside RecyclerView.apply a bare adapter means the RecyclerView's own property, so
            // this@QcActivity selects the activity's field.
            adapter = this@QcActivity.adapter
        }.apply {
            this@QcActivity.adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    ARouterUtil.toDetailActivity(this@QcActivity.adapter.datas[position])
                }
            })
        }
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getData(this)

        }.then {
            adapter.updateData(it)
            // This lookup is not null-checked, so the layout must still hold mRefreshLayout when
            // the data arrives.
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            leftImageButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
            setOnRefreshListener {
                // loadData ends the refresh once the new rows are in.
                loadData()
            }
        }
    }

}
