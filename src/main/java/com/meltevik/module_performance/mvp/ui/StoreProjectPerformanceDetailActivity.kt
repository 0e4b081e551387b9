/*
 * Shows one store's results for a single project: a header of totals above a swipe-refresh list of
 * JjrLists rows, with a week/month radio group placed above both. initEvent must run first; it
 * reads the title, time type, store id and project id from the intent, builds the header views and
 * wires the listeners. getData sends token, storeId, timeType, the current page and projectId to
 * the presenter, which hands the result back through refreshAdapter. Switching the radio group
 * rewrites timeType and calls autoRefresh, so the next load uses the new period.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerStoreProjectPerformanceDetailComponent
import com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule
import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.JjrLists
import com.meltevik.module_performance.mvp.model.entity.StoreProjectPerformanceDetailInfo
import com.meltevik.module_performance.mvp.presenter.StoreProjectPerformanceDetailPresenter
import com.meltevik.module_performance.mvp.ui.adapter.StoreDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

/**
 * 门店项目业绩详情
 */
class StoreProjectPerformanceDetailActivity : BaseSwipeRecycleActivity<JjrLists, StoreProjectPerformanceDetailPresenter>(), StoreProjectPerformanceDetailContract.View {
    /**
     * Inflated in initRecyclerView and attached as the adapter header only when the first adapter
     * is built.
     */
    lateinit var headView: View
    private lateinit var list: ArrayList<JjrLists>
    private lateinit var rgpWeekMonth: RadioGroup
    private lateinit var tvBBCount: TextView
    private lateinit var tvYouXiaoBaoBei: TextView
    private lateinit var tvDFCount: TextView
    private lateinit var tvRGCount: TextView
    private lateinit var tvQYCount: TextView
    private lateinit var tvProjectName: TextView
    private lateinit var tvProjectDate: TextView
    private lateinit var tvProjectDays: TextView
    private lateinit var tvRegisterCount: TextView
    /**
     * "week" checks the week button in initEvent and any other value checks month; the radio
     * listener later overwrites it.
     */
    private lateinit var timeType: String
    private lateinit var storeId: String
    private lateinit var projectId: String
    /**
     * Read from the application's user info; the !! throws a NullPointerException when there is no
     * user info or its token is null.
     */
    private lateinit var token: String

    override fun initView(savedInstanceState: Bundle?) = 0

    override fun initEvent() {
        //将列表上方的布局添加到rl后面
        val contentView = LayoutInflater.from(this).inflate(R.layout.include_radio_group_2, null)
        // Appended after the existing child, so the swipe list keeps index 0 for the getChildAt
        // call below.
        getRlSwipeContent().addView(contentView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))

        //更改列表的布局位置，置于rgp之下
        val swipeRecycler = getRlSwipeContent().getChildAt(0)
        // These params replace the list's previous ones entirely, so it is anchored below the view
        // with id llRdg2; without the BELOW rule both children of the RelativeLayout would start
        // at the top and overlap.
        val lParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lParams.addRule(RelativeLayout.BELOW, R.id.llRdg2)
        swipeRecycler.layoutParams = lParams

        //初始化数据
        setTitle(intent.getStringExtra("BUNDLE_1"))
        // Each extra must be present: a null platform String assigned to these non-null properties
        // throws here, before any view is set up.
        timeType = intent.getStringExtra("BUNDLE_2")
        storeId = intent.getStringExtra("STORE_ID")
        projectId = intent.getStringExtra("BUNDLE_3")
        token = (ManagerApplication.getOurInstance().getUserInfo()?.token!!)

        //初始化RadioGroup
        val radioButtonWeek = contentView.findViewById<RadioButton>(R.id.radio_top_week)
        val radioButtonMonth = contentView.findViewById<RadioButton>(R.id.radio_top_month)
        rgpWeekMonth = contentView.findViewById(R.id.rgp_week_month)
        // Exact, case-sensitive match, so "Week" or "month" both end up with the month button
        // checked.
        if (timeType == "week") {
            radioButtonWeek.isChecked = true
            radioButtonMonth.isChecked = false
        } else {
            radioButtonWeek.isChecked = false
            radioButtonMonth.isChecked = true
        }

        //初始化RecyclerView
        initRecyclerView()
        //初始化监听
        initListener()
    }

    /**
     * 获取数据
     */
    override fun getData() {
        // page is sent as a string.
        mPresenter?.storeProject(token, storeId, timeType, page.toString(), projectId)
    }

    /**
     * 显示无网络页面
     */
    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreProjectPerformanceDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeProjectPerformanceDetailModule(StoreProjectPerformanceDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Receives the presenter's result; a null info leaves the header and list as they are.
     */
    override fun refreshAdapter(info: StoreProjectPerformanceDetailInfo?) {
        if (info != null) {
            tvBBCount.text = info.baobei_total
            tvYouXiaoBaoBei.text = info.report_total
            tvDFCount.text = info.daofang_total
            tvRGCount.text = info.rengou_total
            tvQYCount.text = info.qianyue_total
            tvProjectName.text = info.project_name
            tvProjectDate.text = info.create_time
            tvProjectDays.text = info.on_days
            // The count label is shown only for a non-null, non-empty jjr_num, for example "12";
            // null or "" hides it again.
            if (!info.jjr_num.isNullOrEmpty()) {
                tvRegisterCount.text = info.jjr_num
                tvRegisterCount.visibility = View.VISIBLE
            } else {
                tvRegisterCount.visibility = View.GONE
            }

            // The cast requires jjr_lists to be an ArrayList at runtime; any other List type
            // throws ClassCastException.
            val list = info.jjr_lists as ArrayList<JjrLists>
            // On the first response the adapter is created with the header and handed to
            // getAdapter with the empty-state text and image; later responses only replace the
            // data, so the header is added once.
            if (baseModelAdapter == null) {
                val adapter = StoreDetailAdapter(list)
                adapter.addHeaderView(headView)
                getAdapter(adapter, "暂无数据", R.mipmap.no_data)
            } else {
                refreshAdapter(list)
            }

            // Scrolls back to the top only for two or more rows; a single row or an empty list
            // does not scroll.
            if (list.size > 1) {
                getRecycler().smoothScrollToPosition(0)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Inflated with no parent, so the header gets no layout params from a container here.
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_store_project_performance_detail, null, false)
        tvBBCount = headView.findViewById(R.id.tv_bb_count)
        tvYouXiaoBaoBei = headView.findViewById(R.id.tvYouXiaoBaoBei)
        tvDFCount = headView.findViewById(R.id.tv_df_count)
        tvRGCount = headView.findViewById(R.id.tv_rg_count)
        tvQYCount = headView.findViewById(R.id.tv_qy_count)

        //设置颜色
        tvBBCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvYouXiaoBaoBei.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvDFCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvRGCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvQYCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))

        tvProjectName = headView.findViewById(R.id.tv_project_name)
        tvProjectDate = headView.findViewById(R.id.tv_project_date)
        tvProjectDays = headView.findViewById(R.id.tv_project_total_days)
        tvRegisterCount = headView.findViewById(R.id.tv_register_count)
        // Hidden until a response arrives with a non-empty jjr_num.
        tvRegisterCount.visibility = View.GONE
        // initRecyclerView is called once from initEvent, so this divider is added only once.
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, 1))
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Ids other than the two buttons leave timeType unchanged. timeType is always set before
        // refreshLayout.autoRefresh() is called.
        rgpWeekMonth.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when {
                checkedId == R.id.radio_top_week -> timeType = "week"
                checkedId == R.id.radio_top_month -> timeType = "month"
            }
            getRefreshLayout().autoRefresh()
        }
        // Only clicks on iv_cellphone are handled; the row's JjrLists is looked up in adapter.data
        // at position and its cellphone passed to UtilTools.callPhone.
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                //电话
                if (view != null) when (view.id) {
                    R.id.iv_cellphone -> {
                        UtilTools.callPhone(ourActivity, (adapter?.data?.get(position) as JjrLists).cellphone)
                    }
                }
            }
        })
    }

    /**
     * Ending a load stops the swipe-refresh indicator.
     */
    override fun hideLoading() = hideSwipeRefresh()
    override fun showMessage(message: String) = Toast.makeText(ourActivity,message,Toast.LENGTH_SHORT).show()
    override fun launchActivity(intent: Intent) = ArmsUtils.startActivity(intent)
    override fun killMyself() = finish()
}
