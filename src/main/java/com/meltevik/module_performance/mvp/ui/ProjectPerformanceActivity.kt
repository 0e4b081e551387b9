/*
 * Shows one project's performance: summary counts, a trend graph and a ranked list of stores. The
 * project id and page title come from the launching intent. A week/month radio group and a rank
 * switch in the header change the time_type and rank_type fields, then start a refresh; getData
 * sends both fields to the presenter. The presenter answers through projectTradeInfo, which fills
 * the header and builds or refreshes the store list. Tapping a store opens its detail screen with
 * the current time filter and project id.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.GraphFragment
import com.meltevik.commonsdk.widgets.SwitchButtonDrawable
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerProjectPerformanceComponent
import com.meltevik.module_performance.di.module.ProjectPerformanceModule
import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformance
import com.meltevik.module_performance.mvp.model.entity.Store
import com.meltevik.module_performance.mvp.presenter.ProjectPerformancePresenter
import com.meltevik.module_performance.mvp.ui.adapter.TopFiftyAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

/**
 * 项目绩效
 */
class ProjectPerformanceActivity : BaseSwipeRecycleActivity<Store, ProjectPerformancePresenter>(), ProjectPerformanceContract.View {
    private lateinit var graphFragment: GraphFragment
    /**
     * Either "week" or "month". The graph, every presenter request and the store detail intent all
     * read this value, so changing it means all three follow.
     */
    private var time_type = "week"
    /**
     * "rengou" by default and "baobei" while the rank switch is checked. Only the presenter
     * request uses it; the graph and the detail screen do not.
     */
    private var rank_type = "rengou"
    lateinit var headView: View
    lateinit var tvBBCount: TextView
    lateinit var tvYouXiaoBaoBei: TextView
    lateinit var tvDFCount: TextView
    lateinit var tvRGCount: TextView
    lateinit var tvQYCount: TextView
    lateinit var tvOnlineDate: TextView
    lateinit var tvOnlineDays: TextView
    lateinit var pageName: String
    private lateinit var projectId: String
    lateinit var rlScroll: RelativeLayout
    lateinit var switchButtonRank: SwitchButtonDrawable
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * The intent extras are read first because projectId is needed by the graph calls, the first
     * request and the item click handler below.
     */
    override fun initEvent() {
        pageName = intent.getStringExtra("TITLE_INFO")
        projectId = intent.getStringExtra("BUNDLE_1")
        setTitle(pageName)
        // The radio group is appended to the swipe content container, so the existing content
        // stays at index 0.
        val view = LayoutInflater.from(this).inflate(R.layout.include_radio_group_2, null)
        getRlSwipeContent().addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // The original content is placed below llRdg2 so the list sits under the week/month tabs
        // instead of overlapping them.
        val content = getRlSwipeContent().getChildAt(0)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.llRdg2)
        content.layoutParams = params
        // Inflated without a parent. It is attached to the adapter only when the first response
        // arrives, but its views are looked up now so the listeners can be wired immediately.
        headView = LayoutInflater.from(ourActivity)
                .inflate(R.layout.header_project_performance, null, false)
        tvBBCount = headView.findViewById(R.id.tv_bb_count)
        tvYouXiaoBaoBei = headView.findViewById(R.id.tvYouXiaoBaoBei)
        tvDFCount = headView.findViewById(R.id.tv_df_count)
        tvRGCount = headView.findViewById(R.id.tv_rg_count)
        tvQYCount = headView.findViewById(R.id.tv_qy_count)
        tvBBCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvYouXiaoBaoBei.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvDFCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvRGCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvQYCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvOnlineDate = headView.findViewById(R.id.tv_online_date)
        tvOnlineDays = headView.findViewById(R.id.tv_online_days)
        switchButtonRank = headView.findViewById(R.id.switchButtonRank)
        rlScroll = headView.findViewById(R.id.rl_scroll)
        // The graph fragment must be declared in this activity's layout with this id; otherwise
        // the cast fails at startup.
        graphFragment = supportFragmentManager.findFragmentById(R.id.graph_fragment_project) as GraphFragment
        graphFragment.isDetail = false

        // Changing the rank reloads only the list data; the graph is left alone because it takes
        // only a time type.
        switchButtonRank.setOnCheckedChangeListener { buttonView, isChecked ->
            rank_type =
                    if (isChecked)
                        "baobei"
                    else
                        "rengou"
            getRefreshLayout().autoRefresh()
        }

        view.findViewById<RadioButton>(R.id.radio_top_week)
                .setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    time_type = "week"
                    // The graph is updated immediately, while the list waits for the refresh to
                    // return.
                    graphFragment.setTimeType(projectId, time_type, "project")
                    getRefreshLayout().autoRefresh()
                }
        view.findViewById<RadioButton>(R.id.radio_top_month)
                .setOnClickListener {
                    WmdaAgent.onViewClick(it)
                    time_type = "month"
                    graphFragment.setTimeType(projectId, time_type, "project")
                    getRefreshLayout().autoRefresh()
                }

        // This first request uses the defaults, "week" and "rengou", and the current page.
        mPresenter?.projectTradeInfo(projectId, time_type, rank_type, page.toString())

        // Retry first reloads the graph, because a network failure may have left it empty as well.
        getMultipleStatusView().setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            graphFragment.setTimeType(projectId, time_type, "project")
            getRefreshLayout().autoRefresh()
        }

        getRecycler().addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The clicked row's data is expected to be a Store.
                val store = adapter?.data?.get(position) as Store
                // The rank type is not passed, so the detail screen receives only the time filter,
                // the store and the project.
                launchActivity(Intent(ourActivity, ProjectStorePerformanceDetailActivity::class.java)
                        .putExtra("BUNDLE_1", store.store_name)
                        .putExtra("TITLE_INFO", pageName)
                        .putExtra("BUNDLE_2", time_type)
                        .putExtra("STORE_ID", store.store_id)
                        .putExtra("BUNDLE_3", projectId)
                )
            }
        })
    }

    override fun killMyself() {
    }

    /**
     * Each reload uses the current filter fields, so any change made by a tab or the switch is
     * picked up here.
     */
    override fun getData() {
        mPresenter?.projectTradeInfo(projectId, time_type, rank_type, page.toString())
    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    /**
     * The response values are already strings and are shown as they are, with no formatting.
     */
    override fun projectTradeInfo(performance: ProjectPerformance) {
        getMultipleStatusView().showContent()

        tvBBCount.text = performance.baobei_total
        tvYouXiaoBaoBei.text = performance.report_total
        tvDFCount.text = performance.daofang_total
        tvRGCount.text = performance.rengou_total
        tvQYCount.text = performance.qianyue_total
        tvOnlineDate.text = performance.create_time
        tvOnlineDays.text = performance.on_days

        // The first response builds the adapter and attaches the header, so the summary header is
        // added only once. Later responses, such as refreshes or a change of time or rank, only
        // swap the store list. The graph is started here with the current time_type.
        if (baseModelAdapter == null) {
            val adapter = TopFiftyAdapter(performance.store_list as ArrayList<Store>).apply {
                addHeaderView(headView)
            }
            getAdapter(adapter)
            graphFragment.setTimeType(projectId, time_type, "project")
        } else
            refreshAdapter(performance.store_list as ArrayList<Store>)
    }

    /**
     * Used by the store click handler to open the detail screen.
     */
    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Ends the pull-to-refresh spinner when the presenter finishes loading.
     */
    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    /**
     * The module receives this activity as the contract view, so the injected presenter reports
     * back to the methods above.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .projectPerformanceModule(ProjectPerformanceModule(this))
                .build()
                .inject(this)
    }
}
