/*
 * Shows a paged, filterable list of deal-modification records with a row of filter tabs and a
 * header that hides itself after a few seconds. initEvent builds the filter row and header and
 * wires the click handlers. getData passes the current status, project and date range to the
 * presenter, and getOrderListData receives each response and fills the tabs, header and list. Tab
 * taps, results from the search screen, the retry button and three refresh events each update the
 * shared filter fields or trigger the refresh layout's automatic refresh. The handler and runnable
 * fields hold the header's pending hide, which is cancelled on new data, on a tab tap and in
 * onStop.
 */
package com.meltevik.manager.customer.mvp.ui.deal_info

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.eventbus.DateModifyRefreshEvent
import com.meltevik.commonsdk.eventbus.DealModifyAuditRefreshEvent
import com.meltevik.commonsdk.eventbus.UpDateDealInfoRefreshEvent
import com.meltevik.commonsdk.ext.goneAnimation
import com.meltevik.commonsdk.http.DataParserPresenter
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerDealInfoModifyComponent
import com.meltevik.manager.customer.di.module.DealInfoModifyModule
import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract
import com.meltevik.manager.customer.mvp.model.entity.DealOrderDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.meltevik.manager.customer.mvp.presenter.DealInfoModifyPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.DealInfoAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.DealInfoTabAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class DealInfoModifyManageActivity : BaseSwipeRecycleActivity<DealOrderDetailInfo, DealInfoModifyPresenter>(), DealInfoModifyContract.View {
    /**
     * Created on the first response that carries tabs; later tab lists are handed to it with
     * setNewData.
     */
    private var dealInfoTabAdapter: DealInfoTabAdapter? = null
    private lateinit var headerView: View
    private lateinit var filterView: View
    /**
     * Stays true until the user taps a tab, and while true each response's tab_list replaces the
     * shown tabs.
     */
    private var isFilterNoClick = true
    private lateinit var rvFilter: RecyclerView
    private var projectId: String = ""
    /**
     * Built as "start～end" in onActivityResult and shown in the header on the next response.
     */
    private var dateZone: String = ""
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Pending task that hides the header; kept so it can be cancelled before a new one is posted.
     */
    private var runnable: Runnable? = null
    private var handler: Handler = Handler()
    private lateinit var childView: View
    private lateinit var childContentParams: RelativeLayout.LayoutParams
    /**
     * Filter id sent to the presenter as the first argument of getDealInfoList, updated only when
     * a different tab is chosen.
     */
    var status = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Runs on each list response: the tabs update only before the user's first tab tap, the header
     * and list only when data.list is non-null.
     */
    override fun getOrderListData(data: DealOrderInfo) {
        rvFilter.visibility = View.VISIBLE
        if (isFilterNoClick) {
            val list = data.tab_list
            if (list != null) {
                // Marks the first tab as selected before the list reaches the adapter.
                list[0].isClick = true
                if (dealInfoTabAdapter == null) {
                    dealInfoTabAdapter = DealInfoTabAdapter(list)
                    rvFilter.run {
                        // The item decoration is added only when the adapter is first created, so
                        // spacing is not stacked on later responses.
                        addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, data.tab_list?.size ?: 0, 15f))
                        adapter = dealInfoTabAdapter
                    }
                } else dealInfoTabAdapter?.setNewData(list)
            }
        }
        if (data.list != null) {
            var spannable = SpannableString("共计" + data.total_count + "笔订单")
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FEDD4A"))
            // The colour span starts at index 2, just after the two-character prefix, and covers
            // the count: total_count "12" gives span 2 to 4. If total_count is null, no span is
            // set.
            data.total_count?.let { spannable.setSpan(colorSpan, 2, it.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            findViewById<TextView>(R.id.tv_total).text = spannable
            findViewById<TextView>(R.id.tv_date).text = dateZone
            headerView.visibility = View.VISIBLE
            // Cancelling the previous hide first means only the latest 3-second timer fires, so
            // each new response shows the header for a full 3 seconds before its 1000
            // goneAnimation.
            handler.removeCallbacks(runnable)
            runnable = Runnable {
                this@DealInfoModifyManageActivity.headerView.goneAnimation(1000)
            }
            handler.postDelayed(runnable, 3000)
            // The first response with a list builds the adapter, empty state and divider; later
            // ones go through refreshAdapter.
            if (baseModelAdapter == null) {
                getAdapter(DealInfoAdapter(data.list!!), "暂无数据", R.mipmap.no_data)
                getRecycler().run {
                    setBackgroundColor(ourActivity.resources.getColor(R.color.color_bg))
                    addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
                }
            } else refreshAdapter(data.list!!)
        }
    }


    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun initEvent() {
        setTitle("成交信息修改审核")
        filterView = LayoutInflater.from(ourActivity).inflate(R.layout.filter_recycler, null, false)
        headerView = LayoutInflater.from(ourActivity).inflate(R.layout.stick_deal_info_list, null, false)
        rvFilter = filterView.findViewById(R.id.recycler_filter)
        // The header is 34dp high and placed below ll_top_header.
        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilTools.dip2px(ourActivity, 34f))
        layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        getRlSwipeContent().addView(headerView, layoutParams)
        getRlSwipeContent().addView(filterView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Both addView calls append, so child 0 is the content that was already in the container,
        // and it is moved below ll_top_header.
        childView = getRlSwipeContent().getChildAt(0)
        childContentParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        childContentParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        childView.layoutParams = childContentParams
        rvFilter.layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Rows in this list are DealOrderDetailInfo items, so the cast takes the tapped
                // row's record.
                val item = adapter?.data?.get(position) as DealOrderDetailInfo
                when (view?.id) {
                    // The phone call is made only when customer_phone_switch is "1"; any other
                    // value ignores the tap.
                    R.id.tv_deal_customer_phone -> if (item.customer_phone_switch == "1")
                        UtilTools.callPhone(ourActivity, item.customer_phone) else return
                    R.id.rl_deal_info -> {
                        val intent = Intent(ourActivity, DealModifyDetailActivity::class.java)
                        // The detail screen receives the record's dm_id under the key "BUNDLE_1".
                        intent.putExtra("BUNDLE_1", item.dm_id)
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        })

        rvFilter.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // After the first tap, responses no longer reset the tabs, so the selection stays
                // in place.
                isFilterNoClick = false
                headerView.clearAnimation()
                headerView.visibility = View.GONE
                // The header is hidden at once and its pending hide cancelled so the timer does
                // not run on a view already gone.
                if (runnable != null) handler.removeCallbacks(runnable)
                DataParserPresenter(object : DataParserPresenter.IProjectFilter {

                    override fun getProjectFilter(list: List<FeatureFilter>) {
                        dealInfoTabAdapter?.setNewData(list)
                    }

                    override fun doFilter(id: String, filter_name: String) {
                        // Tapping the tab already in effect does nothing; a new id is stored,
                        // mPresenter?.unDispose() is called and then the refresh layout's
                        // automatic refresh is triggered.
                        if (status == id) return
                        status = id
                        mPresenter?.unDispose()
                        getRefreshLayout().autoRefresh()
                    }

                }).projectFilterClickUnCancel(adapter!!, position, getRefreshLayout().state)
            }

        })
        // Retry shows the loading state and requests data with the current filters.
        getMultipleStatusView().setOnRetryClickListener { v ->
            WmdaAgent.onViewClick(v)
            getMultipleStatusView().showLoading()
            getData()
        }
    }

    override fun getData() {
        // The project and date arguments are empty strings until the search screen returns a
        // result.
        mPresenter?.getDealInfoList(status, projectId, startDate, endDate, page.toString())
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDealInfoModifyComponent.builder()
            .appComponent(appComponent)
            .dealInfoModifyModule(DealInfoModifyModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {

    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        val item = menu?.findItem(R.id.menu_submit)
        // The shared toolbar menu is reused and its submit item's title is replaced.
        item!!.title = "检索"
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_submit) {
            val postcard = ARouter.getInstance().build("/man_customer/CustomerSearchByProjectActivity")
            // resolve the route's destination class so it can be started for a result
            LogisticsCenter.completion(postcard)
            // Request code 0 is not checked in onActivityResult.
            startActivityForResult(Intent(ourActivity, postcard.destination), 0)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any non-null result intent, whatever its request or result code, replaces the project and
     * date filters and triggers a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            projectId = data.getStringExtra("oldBuildingsId")
            startDate = data.getStringExtra("START_DATE")
            endDate = data.getStringExtra("END_DATE")
            // For START_DATE "A" and END_DATE "B" the header line becomes "A～B".
            dateZone = "$startDate～$endDate"
            getRefreshLayout().autoRefresh()
        }
    }

    /**
     * Clears the header and its pending hide so the timer does not fire while the activity is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        headerView.clearAnimation()
        headerView.visibility = View.GONE
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Each of the three subscribers runs on the main thread and triggers the refresh layout's
     * automatic refresh only when the event's refresh field equals "success".
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onDealModifyAuditRefreshEvent(dealModifyAuditRefreshEvent: DealModifyAuditRefreshEvent) {
        if (dealModifyAuditRefreshEvent.refresh == "success") {
            getRefreshLayout().autoRefresh()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onUpDateDealInfoRefreshEvent(upDateDealInfoRefreshEvent: UpDateDealInfoRefreshEvent) {
        if (upDateDealInfoRefreshEvent.refresh == "success") {
            getRefreshLayout().autoRefresh()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onDateModifyRefreshEvent(dateModifyRefreshEvent: DateModifyRefreshEvent) {
        if (dateModifyRefreshEvent.refresh == "success") {
            getRefreshLayout().autoRefresh()
        }
    }
}
