/*
 * Shows the paged list of confirmed performance orders and opens a detail screen for a tapped row.
 * getData asks the presenter for one page by projectId and the base class's page, and the
 * presenter answers through getAlreadyConfirmOrders. The first non-null page builds the adapter
 * and its divider; later pages go to refreshAdapter with the paging fields. After each page the
 * count line is shown with the adapter's row count, or hidden when there are no rows.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerPerformanceAlreadyConfirmComponent
import com.meltevik.manager.customer.di.module.PerformanceAlreadyConfirmModule
import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmBean
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.meltevik.manager.customer.mvp.presenter.PerformanceAlreadyConfirmPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PerformanceAlreadyConfirmAdapter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_performance_already_confirm.*

/**
 * 已确认页面
 */
class PerformanceAlreadyConfirmFragment : BaseSwipeRecyclerFragment<PerformanceAlreadyConfirmBean, PerformanceAlreadyConfirmPresenter>(),
        PerformanceAlreadyConfirmContract.View {
    // Stays null until the first page with a non-null order_list arrives, and the count line reads
    // its data.
    private var performanceAlreadyConfirmAdapter: BaseModelAdapter<PerformanceAlreadyConfirmBean>? = null

    var status: String = ReSettlementsStatus.already_confirm
    // Public and sent with every page request, so a host can set it before the first fetch; it
    // starts empty.
    var projectId: String = ""
    var tab: String = "0"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills mPresenter, and until then getData does nothing because of the safe
        // call.
        DaggerPerformanceAlreadyConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .performanceAlreadyConfirmModule(PerformanceAlreadyConfirmModule(this))
                .build()
                .inject(this)
    }

    companion object {
        fun newInstance(): PerformanceAlreadyConfirmFragment {
            return PerformanceAlreadyConfirmFragment()
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_performance_already_confirm, container, false)
    }

    override fun setData(data: Any?) {
        // The retry button on the error and no-network states starts the same pull-to-refresh a
        // user would.
        multipleStatusView?.setOnRetryClickListener {
            autoRefreshData()
        }
        // Needs the fragment's view to exist, because of view!!. A click on any child view of a
        // row opens the detail screen, passing the row's submit_id under "BUNDLE_1", the key the
        // detail activity reads.
        view!!.findViewById<RecyclerView>(R.id.recycler).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = adapter?.data?.get(position) as PerformanceAlreadyConfirmBean
                val intent = Intent(ourActivity, PerformanceConfirmDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", bean.submit_id)
                startActivity(intent)
            }
        })
    }

    override fun getData() {
        // The page number comes from the base class, so paging state lives there and not here.
        mPresenter?.getAlreadyConfirmOrders(projectId, page)
    }

    override fun getAlreadyConfirmOrders(performanceAlreadyConfirmInfo: PerformanceAlreadyConfirmInfo) {
        multipleStatusView?.showContent()
        tvListInfo.visibility = View.VISIBLE
        // A missing page returns before the adapter is touched, so rows already on
        // screen and the count line stay as they were.
        if (performanceAlreadyConfirmInfo.order_list == null) return
        // The first page builds the adapter and adds the 10-unit divider once; any later page is
        // handed to refreshAdapter.
        if (baseModelAdapter == null) {
            performanceAlreadyConfirmAdapter = PerformanceAlreadyConfirmAdapter(performanceAlreadyConfirmInfo.order_list)
            // The adapter is passed to getAdapter whether or not the paging fields are present.
            getAdapter(performanceAlreadyConfirmAdapter!!, "暂无数据", R.mipmap.no_data)
            recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f,
                    R.color.color_bg))
        } else {
            // A missing per_page or total is sent as 0.
            refreshAdapter(performanceAlreadyConfirmInfo.order_list, performanceAlreadyConfirmInfo.per_page ?: 0,
                    performanceAlreadyConfirmInfo.total ?: 0)
        }
        // The count is the adapter's whole row list, not the size of this page. For example, with
        // 3 rows loaded it reads "共计3笔业绩确认单", and with none the line is hidden.
        if (performanceAlreadyConfirmAdapter?.data.isNullOrEmpty()) {
            tvListInfo.visibility = View.GONE
        } else {
            tvListInfo.visibility = View.VISIBLE
            tvListInfo.text = "共计" + performanceAlreadyConfirmAdapter?.data?.size + "笔业绩确认单"
        }
    }

    override fun showMessage(message: String) {
    }

    override fun noNetViewShow() {
        multipleStatusView?.showNoNetwork()
    }

    fun autoRefreshData() {
        // Used by the retry button so that a retry goes through the refresh layout's normal
        // loading path.
        refreshLayout?.autoRefresh()
    }

    override fun hideLoading() {
        // Stops the swipe-refresh spinner when the presenter finishes a request.
        hideSwipeRefresh()
    }
}
