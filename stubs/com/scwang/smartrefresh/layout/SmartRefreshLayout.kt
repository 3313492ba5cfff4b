// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the served 2.x layout under the
// old name, with a spinner for the header that 1.x shows of its own and 2.x leaves to the app.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

class SmartRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs) {

    init {
        setRefreshHeader(RefreshHeaderWrapper(ProgressBar(context)))
    }
}
