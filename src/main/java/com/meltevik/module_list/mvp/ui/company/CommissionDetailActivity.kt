/*
 * Lists the commission records of one company, store and channel in a pull-to-refresh page, with a
 * status filter shown in a popup. During setup it reads the three ids from the intent, adds a
 * filter header above the list and asks the presenter for the status options. The presenter
 * answers through getFilterList, which builds the popup once. getCommissionList then fills or
 * refreshes the adapter. Picking a status, tapping retry or the presenter calling
 * refreshCommissionList all reload through the refresh layout, and getData then sends the current
 * status.
 */
package com.meltevik.module_list.mvp.ui.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.FilterAllPopWindow
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerCommissionDetailComponent
import com.meltevik.module_list.di.module.CommissionDetailModule
import com.meltevik.module_list.mvp.contract.CommissionDetailContract
import com.meltevik.module_list.mvp.model.entity.CommissionDetail
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.meltevik.module_list.mvp.presenter.CommissionDetailPresenter
import com.meltevik.module_list.mvp.ui.adapter.CommissionDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class CommissionDetailActivity : BaseSwipeRecycleActivity<CommissionDetail, CommissionDetailPresenter>(),
        CommissionDetailContract.View {
    override fun initView(savedInstanceState: Bundle?): Int = 0

    private var storeId = ""
    private var companyId = ""
    /**
     * This default status is sent on the first loads. It changes only when the user picks a popup
     * item, not when the server marks an entry as selected.
     */
    private var status = "apply"
    private var channelType = ""

    /**
     * Stays null until the first filter list arrives. Before that, tapping the filter label does
     * nothing.
     */
    private var allPopupWindow: FilterAllPopWindow? = null
    private var filterView: View? = null
    private var tvCommissionFilterInfo: TextView? = null
    private var llCommissionFilter: LinearLayout? = null
    private var tvFilter: TextView? = null


    /**
     * Lets the presenter force a reload with the current filters.
     */
    override fun refreshCommissionList() {
        getRefreshLayout().autoRefresh()
    }

    /**
     * Builds the popup only on the first call, so later lists are ignored. The last entry flagged
     * "1" wins: flags "0","1","1" give index 2. With no flag set, the index is 0 and the label is
     * left unchanged.
     */
    override fun getFilterList(data: ArrayList<FeatureFilter>) {
        if (allPopupWindow == null) {
            var selectedIndex = 0
            data.forEachIndexed { index, featureFilter ->
                if (featureFilter.selected == "1") {
                    tvFilter?.text = featureFilter.filter_name
                    selectedIndex = index
                }
            }
            allPopupWindow = FilterAllPopWindow(ourActivity, data, selectedIndex)
            allPopupWindow?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                // The tapped entry's filter_id becomes the status sent by getData. The label and
                // the popup highlight are updated before the reload.
                override fun itemChildClick(position: Int) {
                    status = data[position].filter_id
                    tvFilter?.text = data[position].filter_name
                    allPopupWindow?.refreshData(position)
                    getRefreshLayout().autoRefresh()
                }
            })

        }
    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    /**
     * The summary text is set even when lists is null. A null list neither creates nor refreshes
     * the adapter, so the adapter is created by the first non-null list.
     */
    override fun getCommissionList(data: CommissionDetailList) {
        tvCommissionFilterInfo?.text = data.total_text
        if (baseModelAdapter == null) {
            data.lists?.let {
                getAdapter(CommissionDetailAdapter(it), "暂无数据", R.mipmap.no_data)
            }
        } else {
            data.lists?.let {
                refreshAdapter(it)

            }
        }
    }

    /**
     * A missing extra leaves the matching id empty, and it is still sent as is to the presenter.
     */
    override fun initEvent() {
        setTitle("结佣详情")
        val divider = findViewById<View>(R.id.horizontal_diver)
        divider.visibility = View.GONE
        this.intent.extras?.let {
            companyId = it.getString("BUNDLE_1", "")
        }
        this.intent.extras?.let {
            storeId = it.getString("BUNDLE_2", "")
        }
        this.intent.extras?.let {
            channelType = it.getString("BUNDLE_3", "")
        }

        filterView = LayoutInflater.from(ourActivity).inflate(R.layout.commission_filter, null)
        tvFilter = filterView?.findViewById(R.id.tv_commission_filter)
        llCommissionFilter = filterView?.findViewById(R.id.ll_commission_filter)
        tvCommissionFilterInfo = filterView?.findViewById(R.id.commission_filter_info)
        getRlSwipeContent().addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Child 0 is the original list content. The header added just before it goes to the end,
        // and the list is anchored below the header's ll_commission_filter.
        val viewItem = getRlSwipeContent().getChildAt(0)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.ll_commission_filter)
        viewItem.layoutParams = params
        getRecycler().layoutManager = LinearLayoutManager(this)
        getRecycler().setBackgroundColor(resources.getColor(R.color.white))
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        // Retry from the status view goes through the same refresh path as a pull.
        getMultipleStatusView().setOnRetryClickListener {
            getRefreshLayout().autoRefresh()
        }
        //单项事件
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val commissionDetailBean = adapter?.data?.get(position) as CommissionDetail
                when (view?.id) {
                    R.id.btn_post_receipt -> {
                        // A record with no baid is posted with an empty string.
                        mPresenter?.postReceipt(companyId, storeId, channelType, commissionDetailBean.baid ?: "")
                    }
                }
            }
        })

        // Asked for once during setup, and the result comes back through getFilterList.
        mPresenter?.commissionStatus()

        // This lookup finds the label inside the inflated header, which was already added to the
        // content above.
        findViewById<TextView>(R.id.tv_commission_filter).setOnClickListener {
            allPopupWindow?.showPopupWindow(findViewById<LinearLayout>(R.id.ll_commission_filter))
        }
    }

    override fun getData() {
        // Sends the current status with the fixed ids and the page number.
        mPresenter?.getCommissionList(companyId, storeId, page, status, channelType)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommissionDetailComponent
                .builder()
                .appComponent(appComponent)
                .commissionDetailModule(CommissionDetailModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The presenter can open screens and close this one through these two methods.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }
}
