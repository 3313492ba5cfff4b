/*
 * Builds a home screen of fixed entry points: a banner image that opens a detail screen for the
 * first item of JsonDataManager.getData2, text links to ZhiShiActivity, AnliActivity and
 * QcActivity, and four tiles that all open OilDetailActivity. Nothing is fetched for the screen
 * itself, so loadData is empty and pull-to-refresh only closes its indicator. initView loads the
 * banner image and sets its click handler, and setListener attaches every other listener.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrifen.template.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.base.BaseFragment
import com.template.common.manager.JsonDataManager
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil

class HomeFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.ivBanner).apply {
            GlideImageLoader.create(this).loadImageNoPlaceholder("http://i6.hexun.com/2023-02-01/207723256.jpg")
        }.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The data is read on each click rather than once at start, and only entry 0
                    // of getData2's result is used.
                    val data = JsonDataManager.getData2(requireContext())[0]
                    ARouterUtil.toZhiShiDetailActivity(data)
                }
            })
        }
    }

    override fun setListener() {
        // requireView() throws if the view does not exist yet, so setListener must run after the
        // fragment's view is created.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
            setOnRefreshListener {
                // loadData does nothing here, so finishRefresh on the same layout closes the
                // refresh indicator right away.
                loadData()
                it.finishRefresh()
            }
        }
        requireView().findViewById<TextView>( R.id.tvOnlineService).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Each of these links starts its screen with a bare Intent that carries no
                    // extras.
                    startActivity(Intent(requireContext(), ZhiShiActivity::class.java))
                }
            })
        }
        requireView().findViewById<TextView>( R.id.tvJieTiaoFanBen).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), AnliActivity::class.java))
                }
            })
        }
        requireView().findViewById<TextView>( R.id.tvJieTiaoChangShi).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), QcActivity::class.java))
                }
            })
        }
        // ll11, ll22, ll33 and ll44 all start the same OilDetailActivity with no extras, so the
        // four tiles lead to identical screens.
        requireView().findViewById<LinearLayoutCompat>( R.id.ll11).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), OilDetailActivity::class.java))
                }
            })
        }
        requireView().findViewById<LinearLayoutCompat>( R.id.ll22).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), OilDetailActivity::class.java))
                }
            })
        }
        requireView().findViewById<LinearLayoutCompat>( R.id.ll33).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), OilDetailActivity::class.java))
                }
            })
        }
        requireView().findViewById<LinearLayoutCompat>( R.id.ll44).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(requireContext(), OilDetailActivity::class.java))
                }
            })
        }
    }

    /**
     * Empty: this screen has no list to fill, and the base loadData() is not called.
     */
    override fun loadData() {

    }
}
