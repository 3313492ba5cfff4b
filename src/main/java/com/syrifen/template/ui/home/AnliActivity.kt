/*
 * Shows the case list from assets in a vertical list with dividers. The back button closes the
 * screen, and pull-to-refresh reloads the list.
 */
package com.syrifen.template.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.AnliAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import kotlinx.android.synthetic.main.activity_anli.*

/**
 * Cases list.
 */
class AnliActivity : BaseActivity() {

    private val adapter by lazy { AnliAdapter(this) }

    override fun getLayoutId() = R.layout.activity_anli

    override fun initView() {
        titleBar.centerTextView.text = "案例"
        mRecyclerView.addDivider(this, R.drawable.shape_divider_1dp)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }

    override fun loadData() {
        // load reads the asset file on the IO dispatcher; then hands the list to the adapter on
        // the main thread, which replaces every row.
        load { JsonDataManager.getAnli(this) }.then { adapter.updateData(it) }
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
        mRefreshLayout.setOnRefreshListener {
            loadData()
            // finishRefresh runs right after loadData returns, which happens before the background
            // read has delivered its list.
            it.finishRefresh()
        }
    }
}
