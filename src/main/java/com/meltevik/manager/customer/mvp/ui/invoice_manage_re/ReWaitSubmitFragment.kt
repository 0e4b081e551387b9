/*
 * Shows the settlements in the wait-submit status as a swipe-refresh list. The base fragment calls
 * getData, which asks the presenter for one page filtered by status and projectId, and the
 * presenter hands the result back through getReApplyOrders to fill the adapter and the count
 * label. Tapping a row's order area opens ReSettlementDetailActivity for that settlement. Refresh
 * events arriving on the event bus restart the pull-to-refresh, which reloads the list.
 * setupFragmentComponent injects the presenter with this fragment as its view.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerReWaitSubmitComponent
import com.meltevik.manager.customer.di.module.ReWaitSubmitModule
import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract
import com.meltevik.manager.customer.mvp.eventbus.ReWaitingSubmitSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.meltevik.manager.customer.mvp.presenter.ReWaitSubmitPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReInvoiceCommonAdapter
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.fragment_re_wait_submit.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ReWaitSubmitFragment : BaseSwipeRecyclerFragment<ReSettlementCommonBean, ReWaitSubmitPresenter>(), ReWaitSubmitContract.View {
    private var invoiceCommonAdapter: BaseModelAdapter<ReSettlementCommonBean>? = null
    /**
     * Status sent with every list request and passed on to the detail screen; it starts as the
     * wait-submit status.
     */
    var status: String = ReSettlementsStatus.wait_submit
    /**
     * Fixed value passed to the detail screen as BUNDLE_2; nothing here changes it.
     */
    private var tab: String = "1"
    /**
     * Project filter forwarded with each list request; it is empty unless a caller sets it.
     */
    var projectId: String = ""

    companion object {
        fun newInstance(): ReWaitSubmitFragment {
            return ReWaitSubmitFragment()
        }
    }

    override fun noNetViewShow() {
        multipleStatusView?.showNoNetwork()
    }

    /**
     * On the first result it builds the adapter and adds the divider; on later results it passes
     * the list, per_page and total to refreshAdapter for paging.
     */
    override fun getReApplyOrders(info: ReSettlementCommonInfo) {
        multipleStatusView?.showContent()
        if (baseModelAdapter == null) {
            invoiceCommonAdapter = ReInvoiceCommonAdapter(info.list).also {
                if (info.per_page != null && info.total != null) {
                    // The empty-state view is registered only when the response carries both
                    // per_page and total.
                    getAdapter(it, "暂无数据", R.mipmap.no_data)
                }
            }
            // The divider is added only in the first-result branch, so later loads do not stack
            // extra dividers.
            recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10F, 0F, R.color.color_bg))
        } else {
            refreshAdapter(info.list as MutableList<ReSettlementCommonBean>, info.per_page!!, info.total!!)
        }

        // The label counts the rows the adapter currently holds, not info.total, and it is hidden
        // when there are none.
        if (invoiceCommonAdapter?.data?.isNotEmpty() == true) {
            tvListInfoWait.visibility = View.VISIBLE
            tvListInfoWait.text = "共计${invoiceCommonAdapter?.data?.size}笔结算单"
        } else {
            tvListInfoWait.visibility = View.GONE
        }
    }

    override fun getData() {
        // page comes from the base fragment, so the same call serves both refreshes and load-more.
        mPresenter?.getReSettlementsList(status, projectId, page)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerReWaitSubmitComponent.builder().appComponent(appComponent).reWaitSubmitModule(ReWaitSubmitModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_re_wait_submit, container, false)
    }

    override fun setData(data: Any?) {
        // Retry on the status view starts the refresh animation, which runs the same reload path
        // as a manual pull.
        multipleStatusView?.setOnRetryClickListener { v ->
            WmdaAgent.onViewClick(v)
            refreshLayout?.autoRefresh()
        }
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view != null) {
                    when (view.id) {
                        R.id.ll_invoice_order -> {
                            // position indexes the adapter's data, and the bean's settlement_id,
                            // tab and status go to the detail screen under the BUNDLE_1 to
                            // BUNDLE_3 keys.
                            val bean = invoiceCommonAdapter?.data?.get(position) as ReSettlementCommonBean
                            val intent = Intent(ourActivity, ReSettlementDetailActivity::class.java)
                            intent.putExtra("BUNDLE_1", bean.settlement_id)
                            intent.putExtra("BUNDLE_2", tab)
                            intent.putExtra("BUNDLE_3", status)
                            startActivity(intent)
                        }
                    }
                }
            }
        })
    }

    override fun showMessage(message: String) {}

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    /**
     * view!! throws if this is called before the view is created or after it is destroyed.
     */
    fun autoRefreshData() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * Both subscribers take the same event type and run on the main thread, so each one triggers
     * autoRefreshData.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeRefreshWaitingSubmitSettlementList(waitingSubmitSettlementListRefreshEvent: ReWaitingSubmitSettlementListRefreshEvent) {
        autoRefreshData()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeCreateOrder(settlementListRefreshEvent: ReWaitingSubmitSettlementListRefreshEvent) {
        autoRefreshData()
    }

}
