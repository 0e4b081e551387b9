/*
 * Shows a pull-to-refresh list of re-settlement records with a horizontal row of status chips
 * above it. The base fragment drives loading: getData asks the presenter for the current status,
 * projectId and page, and the getReApplyOrders view callback receives each result. That callback
 * builds the list adapter on the first result and refreshes it on later ones. setData builds the
 * chip header and every click listener, and it reads the chips that newInstance stored in the
 * arguments. Tapping a chip changes status and starts a refresh, so the next getData uses that
 * status.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCommonRefreshInvoiceComponent
import com.meltevik.manager.customer.di.module.CommonRefreshInvoiceModule
import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.meltevik.manager.customer.mvp.presenter.CommonRefreshInvoicePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReInvoiceCommonAdapter
import com.jess.arms.di.component.AppComponent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.wuba.wmda.autobury.WmdaAgent

class CommonRefreshInvoiceFragment
    : BaseSwipeRecyclerFragment<ReSettlementCommonBean, CommonRefreshInvoicePresenter>(),
        CommonRefreshInvoiceContract.View {

    /**
     * The status chips, kept in the arguments so that a fragment the system recreates still has
     * them.
     */
    private val featureList get() = arguments?.getSerializable("BUNDLE_1") as ArrayList<FeatureFilter>

    // The filter_id of the selected chip, sent as the filter in getData and passed on to the
    // detail screen. It stays empty until a chip tap changes it or a caller assigns it.
    var status = ""
    // Only forwarded to the detail activity as BUNDLE_2; nothing else in this fragment reads it.
    var tab = ""
    var projectId = ""
    // Held apart from the base class's baseModelAdapter; this is the reference used for the row
    // count and for looking up a tapped record.
    private var invoiceCommonAdapter: BaseModelAdapter<ReSettlementCommonBean>? = null
    private lateinit var filterHeaderView: View
    private var featureFilterAdapter: FeatureFilterAdapter? = null

    override fun noNetViewShow() {
        getMultipleStatusView()?.showNoNetwork()
    }

    @SuppressLint("SetTextI18n")
    override fun getReApplyOrders(data: ReSettlementCommonInfo) {
        getMultipleStatusView()?.showContent()
        val topTv = requireView().findViewById<TextView>(R.id.tvListInfoCommon)
        topTv.visibility = View.VISIBLE

        // A null base adapter means this is the first result. The adapter is created once and
        // registered only when the paging numbers are present. Later results go to refreshAdapter,
        // whose !! makes a response without per_page or total throw.
        if (baseModelAdapter == null) {
            invoiceCommonAdapter = ReInvoiceCommonAdapter(data.list)
            if (data.per_page != null && data.total != null) {
                getAdapter(invoiceCommonAdapter!!, "暂无数据", R.mipmap.no_data)
            }
            // Added only on the first result, so repeated loads do not stack more dividers.
            getRecycler()?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        } else {
            refreshAdapter(data.list, data.per_page!!, data.total!!)
        }

        // The count shows the rows the adapter holds, not data.total. The header hides when no
        // rows are loaded.
        if (invoiceCommonAdapter?.data.isNullOrEmpty().not()) {
            val topTvList = requireView().findViewById<TextView>(R.id.tvListInfoCommon)
            topTvList.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvListInfoCommon).text = "共计${invoiceCommonAdapter?.data?.size}笔结算单"
        } else {
            val topTvList = requireView().findViewById<TextView>(R.id.tvListInfoCommon)
            topTvList.visibility = View.GONE
        }
    }

    override fun getData() {
        mPresenter?.getReSettlementsList(status, projectId, page)
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonRefreshInvoiceComponent.builder().appComponent(appComponent)
                .commonRefreshInvoiceModule(CommonRefreshInvoiceModule(this))
                .build().inject(this)
    }

    override fun setData(data: Any?) {
        // Inflated without a parent; addView supplies the layout params.
        filterHeaderView = LayoutInflater.from(ourActivity).inflate(R.layout.re_filter_invoice_common, null, false)
        featureFilterAdapter = FeatureFilterAdapter(featureList, R.drawable.bg_white_conner16)
        rlSwipeContent.addView(filterHeaderView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Moves the container's first child below the view with id llInvoiceCommon. Without the
        // BELOW rule, RelativeLayout would place both children at its top and overlap them.
        rlSwipeContent.getChildAt(0).layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.llInvoiceCommon)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerFilterCommon).apply {
            layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = featureFilterAdapter
        }
        // The chip count is read from the arguments once here, so the spacing reflects the chips
        // present at setup.
        requireView().findViewById<RecyclerView>(R.id.recyclerFilterCommon).addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, featureList.size, 15f))
        requireView().findViewById<RecyclerView>(R.id.recyclerFilterCommon).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                adapter?.apply {
                    val list = this.data as ArrayList<FeatureFilter>
                    val bean = list[position]
                    // Chip taps are ignored while a refresh or load is running, so status cannot
                    // change under an active request.
                    if (refreshLayout?.state == RefreshState.None) {
                        // Tapping the chip that is already selected does nothing, which avoids a
                        // redundant reload.
                        if (status == bean.filter_id) {
                            return
                        }
                        // The loop below overrides this toggle. For example, with chips A, B and C
                        // and A selected, a tap on C leaves only C selected and sets status to C's
                        // id.
                        bean.isClick = !bean.isClick
                        status = bean.filter_id
                        list.forEachIndexed { index, featureFilter ->
                            featureFilter.isClick = index == position
                        }
                        featureFilterAdapter?.setNewData(list)
                        // Starts a refresh so the list reloads under the new status.
                        autoRefreshData()
                    }
                }
            }
        })

        getRecycler()?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
                // Only taps on the ll_invoice_order child open the detail screen.
                if (view?.id == R.id.ll_invoice_order) {
                    // The cast to a non-null type throws if the adapter or item is null.
                    val bean = invoiceCommonAdapter?.data?.get(pos) as ReSettlementCommonBean
                    val intent = Intent(ourActivity, ReSettlementDetailActivity::class.java).apply {
                        putExtra("BUNDLE_1", bean.settlement_id)
                        putExtra("BUNDLE_2", tab)
                        putExtra("BUNDLE_3", status)
                    }
                    startActivity(intent)
                }
            }
        })
        // The retry button logs the click and then reloads through the same refresh path.
        getMultipleStatusView()?.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            autoRefreshData()
        }
    }


    // Loading ends by stopping the swipe spinner only.
    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {

    }

    // Marks the chip at position as selected, scrolls it into view and returns its filter_id. It
    // does not assign status or reload, so the caller must do both. An out-of-range position
    // clears every chip and returns "". Call it only after setData, or the cast of a null adapter
    // throws.
    fun setSelectStatus(position: Int): String {
        val list = featureFilterAdapter?.data as ArrayList<FeatureFilter>
        var selectStatus = ""
        list.forEachIndexed { index, featureFilter ->
            if (index == position) {
                featureFilter.isClick = true
                selectStatus = featureFilter.filter_id
            } else {
                featureFilter.isClick = false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerFilterCommon).scrollToPosition(position)
        featureFilterAdapter?.setNewData(list)
        return selectStatus
    }

    fun autoRefreshData() {
        getRefreshLayout()?.autoRefresh()
    }

    companion object {
        /**
         * Stores the chips under BUNDLE_1, the key featureList reads. A fragment created any other
         * way fails that cast in setData.
         */
        fun newInstance(featureList: ArrayList<FeatureFilter>): CommonRefreshInvoiceFragment =
                CommonRefreshInvoiceFragment().apply { arguments = Bundle().apply { putSerializable("BUNDLE_1", featureList) } }
    }
}
