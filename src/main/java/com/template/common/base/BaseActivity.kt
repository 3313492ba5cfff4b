package com.template.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout from getLayoutId, then runs initView, initData, setListener and loadData in turn.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // initView runs after setContentView so the views exist. Listeners are set before loadData
        // starts.
        initView()
        initData()
        setListener()
        loadData()
    }

    open fun initView() {}

    open fun initData() {}

    open fun setListener() {}

    open fun loadData() {}
}
