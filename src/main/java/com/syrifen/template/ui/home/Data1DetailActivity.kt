/*
 * Shows one Data1 entry passed in the launching Intent: a background picked by its position, an
 * image from its url, its title, desc and qc texts, and a button that dials its phone number.
 * initView reads the extra and fills the views, and setListener makes the title bar's back button
 * close the screen.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrifen.template.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class Data1DetailActivity : BaseActivity() {

    @JvmField
    var data: Data1? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_data1_detail
    }

    override fun initView() {
        // If the Intent has no "data" extra, this is null and the apply block is skipped, so the
        // views keep their layout defaults and the call button gets no action.
        data = intent.getParcelableExtra("data")
        data?.apply {
            // Positions 0 to 9 map to bg_shape1 to bg_shape10, so position 3 gives bg_shape4, and
            // any other position leaves the layout's background unchanged.
            when(position) {
                0 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape1)
                1 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape2)
                2 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape3)
                3 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape4)
                4 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape5)
                5 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape6)
                6 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape7)
                7 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape8)
                8 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape9)
                9 -> findViewById<ConstraintLayout>(R.id.clContent).setBackgroundResource(R.drawable.bg_shape10)
            }
            findViewById<ImageView>(R.id.ivPre).apply {
                GlideImageLoader.create(this).loadImageNoPlaceholder(url)
            }
            findViewById<CommonTitleBar>(R.id.titleBar).apply {
                // The title goes both into the title bar and into tvTitle below.
                centerTextView.text = title
            }
            findViewById<TextView>(R.id.tvTitle).apply {
                text = title
            }
            findViewById<TextView>(R.id.tvDesc).apply {
                text = desc
            }
            findViewById<TextView>(R.id.tvQZ).apply {
                // tvQZ shows the entry's qc field.
                text = qc
            }
            findViewById<QMUIRoundButton>(R.id.btnCall).apply {
                setOnClickListener {
                    // ACTION_DIAL with the tel: address opens the dialer with the brand's number.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            leftImageButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Closes only this activity, returning to whichever screen started it.
                    finish()
                }
            })
        }
    }
}
