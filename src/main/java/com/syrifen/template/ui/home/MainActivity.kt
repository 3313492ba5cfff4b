/*
 * Switches between three tabs. Each tap marks only that tab as selected and puts a new fragment
 * into the container. The first tab is chosen at start.
 */
package com.syrifen.template.ui.home

import android.widget.TextView
import com.syrifen.template.R
import com.template.common.base.BaseActivity

/**
 * Main screen: three tabs, each showing its fragment; it opens on the first.
 */
class MainActivity : BaseActivity() {

    /**
     * Lazy, so the lookups run only after BaseActivity has set the layout. The list order gives
     * each tab its index.
     */
    private val tabs by lazy {
        listOf<TextView>(findViewById(R.id.tabHome), findViewById(R.id.tabBrand), findViewById(R.id.tabNews))
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        select(0)
    }

    override fun setListener() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
    }

    private fun select(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        // Any index other than 0 or 1 falls through to the third fragment.
        val fragment = when (index) {
            0 -> HomeFragment()
            1 -> AnliFragment()
            else -> ZhiShiFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }
}
