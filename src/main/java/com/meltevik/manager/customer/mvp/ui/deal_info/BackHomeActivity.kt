/*
 * Shows a paged, swipe-refreshable list of back-home approval orders, filtered by a status tab row
 * and topped by a header that shows the order total and then fades out. getData passes the current
 * status and the filter fields to the presenter, which answers through getBackHomeListData; that
 * callback builds or refreshes the tab adapter, the header and the list adapter. Tapping a tab
 * hides the header, cancels its pending fade and, through DataParserPresenter's doFilter callback,
 * stores the new status and asks for a refresh. The header fade is a single Runnable on one
 * Handler, cancelled again in onStop.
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
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.eventbus.BackHomeAuditRefreshEvent
import com.meltevik.commonsdk.ext.goneAnimation
import com.meltevik.commonsdk.http.DataParserPresenter
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools.Companion.callPhone
import com.meltevik.commonsdk.utils.UtilTools.Companion.dip2px
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerBackHomeComponent
import com.meltevik.manager.customer.di.module.BackHomeModule
import com.meltevik.manager.customer.mvp.contract.BackHomeContract
import com.meltevik.manager.customer.mvp.model.entity.BackHomeBean
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.meltevik.manager.customer.mvp.presenter.BackHomePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.BackHomeInfoAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.DealInfoTabAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 退户审批
 * */
class BackHomeActivity : BaseSwipeRecycleActivity<BackHomeBean, BackHomePresenter>(), BackHomeContract.View {

    private lateinit var rvFilter: RecyclerView
    private lateinit var filterView: View
    private lateinit var headerView: View
    /**
     * Stays true until the first tab tap; while true, every list response marks the first tab
     * selected and pushes tab_list into the tab adapter again.
     */
    private var isFilterNoClick = true
    private var dealInfoTabAdapter: DealInfoTabAdapter? = null
    private lateinit var childView: View
    private lateinit var childContentParams: RelativeLayout.LayoutParams
    /**
     * These four values are sent with every list request (dateZone fills the header date), and
     * nothing in this class reassigns them.
     */
    private var projectId = ""
    private var startDate = ""
    private var endDate = ""
    private var dateZone = ""
    private var handler = Handler()        //定义Handler对象
    private var runnable: Runnable? = null //延时隐藏头部的任务

    /**
     * Status key sent to the presenter; it starts equal to the first tab's id and is changed only
     * by doFilter.
     */
    var status = "PRIMARY_PASSED"
    val tab_list = arrayListOf<FeatureFilter>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBackHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .backHomeModule(BackHomeModule(this))
                .build()
                .inject(this)
    }

    override fun initEvent() {
        setTitle("退户审批")
        // The first constructor argument of each tab is the status key that doFilter receives and
        // stores in status; all three tabs start unselected.
        tab_list.add(FeatureFilter("PRIMARY_PASSED", "待审核", false, "0"))
        tab_list.add(FeatureFilter("FINAL_PASSED", "已通过", false, "0"))
        tab_list.add(FeatureFilter("FINAL_REJECTED", "已驳回", false, "0"))
        filterView = LayoutInflater.from(ourActivity).inflate(R.layout.filter_recycler, null, false)
        headerView = LayoutInflater.from(ourActivity).inflate(R.layout.stick_deal_info_list, null, false)
        rvFilter = filterView.findViewById(R.id.recycler_filter)
        // The header is fixed at 34dp below ll_top_header, while the filter row gets no rule and
        // so sits at the top of the content layout.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(ourActivity, 34f))
        layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        getRlSwipeContent().addView(headerView, layoutParams)
        getRlSwipeContent().addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // This runs after both addView calls; whatever view is at index 0 is re-laid out below
        // ll_top_header.
        childView = getRlSwipeContent().getChildAt(0)
        childContentParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        childContentParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        childView.layoutParams = childContentParams
        rvFilter.layoutManager = LinearLayoutManager(ourActivity, RecyclerView.HORIZONTAL, false)

        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // The cast throws if the adapter or its row is missing, so both taps below depend
                // on a BackHomeBean at position i.
                val data = adapter?.data?.get(i) as BackHomeBean
                when (view?.id) {

                    R.id.tv_phone -> {
                        val slaTel = data.customer_phone
                        // Masked numbers containing "*" are not dialled; a null customer_phone
                        // is not dialled either.
                        if (slaTel != null && !slaTel.contains("*")) {
                            callPhone(ourActivity, slaTel)
                        }
                    }
                    R.id.ly_back_home_info -> {
                        val intent = Intent(ourActivity, BackHomeDetailActivity::class.java)
                        // The detail screen receives the order id under the key BUNDLE_1.
                        intent.putExtra("BUNDLE_1", data.order_id)
                        startActivity(intent)
                    }

                }
            }
        })
        rvFilter.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // A tab tap stops later responses from resetting the tab selection and hides the
                // header at once, so a fade still queued must be removed as well.
                isFilterNoClick = false
                headerView.clearAnimation()
                headerView.visibility = View.GONE
                runnable?.let {
                    handler.removeCallbacks(runnable)
                }
                // projectFilterClickUnCancel receives the tapped adapter, its position and the
                // refresh state, and reports back through these two callbacks.
                DataParserPresenter(object : DataParserPresenter.IProjectFilter {
                    override fun getProjectFilter(list: List<FeatureFilter>) {
                        dealInfoTabAdapter?.setNewData(list)

                    }

                    override fun doFilter(id: String, filter_name: String) {
                        // Tapping the tab that is already active does nothing, so it never causes
                        // a second refresh.
                        if (status == id) return
                        status = id
                        mPresenter?.unDispose()
                        getRefreshLayout().autoRefresh()
                    }
                }).projectFilterClickUnCancel(adapter
                        ?: throw NullPointerException(), i, getRefreshLayout().state)
            }
        })
        // Retry skips the refresh layout and calls getData directly, which reuses the current
        // status and page.
        getMultipleStatusView().setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            getMultipleStatusView().showContent()
            getData()
        }
    }

    override fun getData() {
        // The page number is sent as a string together with the status and the filter fields.
        mPresenter?.getBackHomeList(status, startDate, endDate, projectId, page.toString())
    }

    override fun initView(savedInstanceState: Bundle?) = 0

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBackHomeAuditRefreshEvent(backHomeAuditRefreshEvent: BackHomeAuditRefreshEvent) {
        // Only the event value "success" triggers a refresh; any other value is ignored.
        if (backHomeAuditRefreshEvent.refresh == "success") {
            getRefreshLayout().autoRefresh()
        }
    }

    override fun getBackHomeListData(data: BackHomeInfo) {
        rvFilter.visibility = View.VISIBLE
        // The tab spacing decoration is added only when the adapter is first created, so later
        // responses do not stack decorations.
        if (isFilterNoClick) {
            tab_list.get(0).isClick = true
            if (dealInfoTabAdapter == null) {
                dealInfoTabAdapter = DealInfoTabAdapter(tab_list)

                rvFilter.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, tab_list.size, 15f))
                rvFilter.adapter = dealInfoTabAdapter
            } else {
                dealInfoTabAdapter?.setNewData(tab_list)
            }

        }
        // When data.data is null, only the tab row is updated; the header, the total and the list
        // keep their earlier state.
        if (data.data != null) {
            //设置字符串的字体属性
            val colorStr = "共计" + data.total + "笔订单"
            // "共计" is two characters, so the span runs from index 2 for the length of total; for
            // example, total "15" gives "共计15笔订单" with only "15" coloured. A null total leaves the
            // text uncoloured.
            val spanStr = SpannableString(colorStr)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FEDD4A"))//字体颜色
            data.total?.let {
                spanStr.setSpan(colorSpan, 2, it.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tv_total).text = spanStr

            findViewById<TextView>(R.id.tv_date).text = dateZone

            headerView.visibility = View.VISIBLE
            // Each response shows the header again and restarts its timer: it begins a 1000 ms
            // fade 3000 ms later, so a quick second load does not cut the first header short.
            handler.removeCallbacks(runnable) //关闭定时器处理
            runnable = object : Runnable {
                override fun run() {
                    headerView.goneAnimation(1000)
                }
            }
            // 参数延迟X秒后出发
            handler.postDelayed(runnable, 3000)
            // The first non-null page creates the list adapter, with an empty-state text and
            // image, and adds the background and divider decoration once. Later pages go through
            // refreshAdapter.
            if (baseModelAdapter == null) {
                getAdapter(BackHomeInfoAdapter(data.data!!), "暂无数据", R.mipmap.no_data)
                getRecycler().setBackgroundColor(ourActivity.resources.getColor(R.color.color_bg))
                getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity,10f,0f,R.color.color_bg))
            } else {
                refreshAdapter(data.data!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen hides the header and cancels any queued fade, so that fade cannot run
        // while the activity is stopped.
        headerView.clearAnimation()
        headerView.visibility = View.GONE
        runnable?.let {
            handler.removeCallbacks(runnable)
        }
    }

}
