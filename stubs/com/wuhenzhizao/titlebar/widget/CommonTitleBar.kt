// Stand-in for the CommonTitleBar library, which no registry serves: a bar with a back button and a
// centred title.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import uni.fengshan.fsapp.R

class CommonTitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val leftImageButton = ImageButton(context)
    val centerTextView = TextView(context)

    init {
        // This stub fixes the height at 48dp and the theme colour, and reads none of the title bar
        // XML attributes that the library's CommonTitleBar accepts.
        val height = (48 * resources.displayMetrics.density).toInt()
        setBackgroundColor(ContextCompat.getColor(context, R.color.theme))
        leftImageButton.setImageResource(R.drawable.ic_back)
        leftImageButton.setBackgroundResource(android.R.drawable.list_selector_background)
        addView(leftImageButton, LayoutParams(height, height))
        centerTextView.setTextColor(Color.WHITE)
        centerTextView.textSize = 18f
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        centerTextView.gravity = Gravity.CENTER
    }
}
