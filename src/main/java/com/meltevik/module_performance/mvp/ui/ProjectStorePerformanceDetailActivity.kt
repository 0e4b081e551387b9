/*
 * Shows one store's performance for a project: a header of totals and store details above a paged
 * list of rows, with a week/month switch. initEvent reads the intent extras and the user token,
 * inserts the radio header, builds the list header and wires the listeners. getData asks the
 * presenter for the current page and period, and the presenter's result arrives in refreshData,
 * which fills the header and creates or refreshes the adapter. Changing the radio choice or
 * tapping retry updates state and reloads through the refresh layout's autoRefresh.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerProjectStorePerformanceDetailActivityComponent
import com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule
import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract
import com.meltevik.module_performance.mvp.model.entity.JjrLists
import com.meltevik.module_performance.mvp.model.entity.StoreDetail
import com.meltevik.module_performance.mvp.presenter.ProjectStorePerformanceDetailActivityPresenter
import com.meltevik.module_performance.mvp.ui.adapter.StoreDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

/**
 * The view fields are lateinit and are only assigned in initRecyclerView, so nothing may touch
 * them before initEvent has run; lat, lng and phone stay null until the first refreshData and are
 * read later by onClick.
 */
class ProjectStorePerformanceDetailActivity : BaseSwipeRecycleActivity<JjrLists, ProjectStorePerformanceDetailActivityPresenter>(), View.OnClickListener, ProjectStorePerformanceDetailActivityContract.View {
    /**
     * Inflated once and attached to the adapter only when the first response creates that adapter.
     */
    lateinit var headView: View
    private var lat: String? = null
    private lateinit var list: ArrayList<JjrLists>
    private lateinit var llStoreDetailRegisterDate: LinearLayout
    private var lng: String? = null
    private var name: String? = null
    private var phone: String? = null
    private lateinit var projectId: String
    private lateinit var rgpWeekMonth: RadioGroup
    private lateinit var storeId: String
    private lateinit var timeType: String
    private lateinit var token: String
    private lateinit var tvBBCount: TextView
    private lateinit var tvDFCount: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvQYCount: TextView
    private lateinit var tvRGCount: TextView
    private lateinit var tvRegisterCount: TextView
    private lateinit var tvStoreDetailLocation: TextView
    private lateinit var tvStoreDetailRegisterCommissioner: TextView
    private lateinit var tvStoreDetailRegisterDate: TextView
    private lateinit var tvStoreDetailRegisterNum: TextView
    private lateinit var tvYouXiaoBaoBei: TextView

    override fun initView(bundle: Bundle?): Int {
        return 0
    }

    /**
     * Sets up state from the intent before any view work, because timeType decides which radio
     * button starts checked and storeId, projectId and token are needed by every later getData
     * call.
     */
    override fun initEvent() {
        setTitle(intent.getStringExtra("TITLE_INFO"))
        // Any value other than exactly "week", including null, makes the month button the checked
        // one below.
        this.timeType = intent.getStringExtra("BUNDLE_2")
        this.storeId = intent.getStringExtra("STORE_ID")
        this.projectId = intent.getStringExtra("BUNDLE_3")
        // The token comes from the shared application user info rather than the intent, and the
        // same value is reused for every page request.
        this.token = ManagerApplication.ourInstance.userInfo?.token!!
        this.name = intent.getStringExtra("BUNDLE_1")
        // Inflated with no parent, so the layout params are supplied explicitly when it is added.
        val radioHeader = LayoutInflater.from(this).inflate(R.layout.include_radio_group_2, null)
        // addView appends the header after the existing children, which is why index 0 below is
        // still the original content.
        getRlSwipeContent().addView(radioHeader, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Place the original content below the week/month radio header
        val content = getRlSwipeContent().getChildAt(0)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // BELOW keeps the content from overlapping the header.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.llRdg2)
        content.layoutParams = layoutParams
        this.rgpWeekMonth = radioHeader.findViewById(R.id.rgp_week_month)
        val radioButtonWeek = radioHeader.findViewById<RadioButton>(R.id.radio_top_week)
        val radioButtonMonth = radioHeader.findViewById<RadioButton>(R.id.radio_top_month)
        // For example, BUNDLE_2 = "week" checks the week button; "month" or "day" checks month.
        if (this.timeType == "week") {
            radioButtonWeek.isChecked = true
            radioButtonMonth.isChecked = false
        } else {
            radioButtonWeek.isChecked = false
            radioButtonMonth.isChecked = true
        }
        // initRecyclerView must come first, since initListener attaches listeners to tvPhone and
        // tvStoreDetailLocation, which are only assigned there.
        initRecyclerView()
        initListener()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectStorePerformanceDetailActivityComponent.builder().appComponent(appComponent).projectStorePerformanceDetailActivityModule(ProjectStorePerformanceDetailActivityModule(this)).build().inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun initRecyclerView() {
        this.list = ArrayList()
        // Inflated without attaching to a parent; the adapter adds it as its header view in
        // refreshData.
        this.headView = LayoutInflater.from(getOurActivity()).inflate(R.layout.header_project_store_performance_detail, null, false)
        this.tvBBCount = headView.findViewById(R.id.tv_bb_count)
        this.tvYouXiaoBaoBei = headView.findViewById(R.id.tvYouXiaoBaoBei)
        this.tvDFCount = headView.findViewById(R.id.tv_df_count)
        this.tvRGCount = headView.findViewById(R.id.tv_rg_count)
        this.tvQYCount = headView.findViewById(R.id.tv_qy_count)
        // All five total counters get the same text colour; the remaining header views keep their
        // layout colours.
        tvBBCount.setTextColor(getResources().getColor(R.color.fontColor_2C2D31))
        tvYouXiaoBaoBei.setTextColor(getResources().getColor(R.color.fontColor_2C2D31))
        tvDFCount.setTextColor(getResources().getColor(R.color.fontColor_2C2D31))
        tvRGCount.setTextColor(getResources().getColor(R.color.fontColor_2C2D31))
        tvQYCount.setTextColor(getResources().getColor(R.color.fontColor_2C2D31))
        this.tvPhone = headView.findViewById(R.id.tv_phone)
        this.tvRegisterCount = headView.findViewById(R.id.tv_register_count)
        this.tvStoreDetailLocation = headView.findViewById(R.id.tv_store_detail_location)
        this.tvStoreDetailRegisterNum = headView.findViewById(R.id.tv_store_detail_register_num)
        this.tvStoreDetailRegisterCommissioner = headView.findViewById(R.id.tv_store_detail_commissioner)
        this.tvStoreDetailRegisterDate = headView.findViewById(R.id.tv_store_detail_date)
        this.llStoreDetailRegisterDate = headView.findViewById(R.id.ll_store_performance_detail)
        getRecycler().setBackgroundColor(Color.WHITE)
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(getOurActivity(), 0.5f, 15.0f, R.color.line_color, 1))
    }

    /**
     * Sends the current timeType, so after a radio change the next request uses the new period;
     * page is passed as its decimal string.
     */
    override fun getData() {
        mPresenter?.projectStore(token, storeId, timeType, page.toString(), projectId)
    }

    private fun initListener() {
        // Retry goes through autoRefresh instead of calling getData directly, so the reload
        // follows the same path as a pull-to-refresh.
        getMultipleStatusView().setOnRetryClickListener { view ->
            WmdaAgent.onViewClick(view)
            getRefreshLayout().autoRefresh()
        }
        // Any other checked id leaves timeType unchanged but still triggers a refresh.
        rgpWeekMonth.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_top_week) {
                timeType = "week"
            } else if (checkedId == R.id.radio_top_month) {
                timeType = "month"
            }
            getRefreshLayout().autoRefresh()
        }
        tvPhone.setOnClickListener(this)
        tvStoreDetailLocation.setOnClickListener(this)
        // Of the row child views, only the phone icon reacts, dialling the cellphone of the row at
        // that adapter position.
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val jjrLists = adapter!!.data[position] as JjrLists
                if (view!!.id == R.id.iv_cellphone) {
                    UtilTools.callPhone(getOurActivity(), jjrLists.cellphone)
                }
            }
        })
    }

    /**
     * Handles the two header views registered in initListener; other ids fall through with only
     * the click reported to WmdaAgent.
     */
    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.tv_phone -> {
                // phone is null until refreshData has stored expand_phone.
                UtilTools.callPhone(getOurActivity(), this.phone)
            }
            R.id.tv_store_detail_location -> {
                val bundle = Bundle()
                bundle.putString("LOC_LAT", this.lat)
                bundle.putString("LOC_LONG", this.lng)
                bundle.putString("TITLE_INFO", this.name)
                // Passes whatever text the header currently shows, which is the code_poll value
                // after a successful load.
                bundle.putString("BUNDLE_1", tvStoreDetailRegisterNum.text.toString())
                // The route string must match the destination registered with ARouter; the extra
                // keys above are what that screen reads.
                ARouter.getInstance().build("/list/ProjectLocationActivity").with(bundle).navigation(getOurActivity())
            }
        }
    }

    /**
     * Every response rewrites the whole header, and the store coordinates and phone are kept in
     * fields so the click handlers can use them later.
     */
    override fun refreshData(data: StoreDetail) {
        getMultipleStatusView().showContent()
        this.lat = data.lat
        this.lng = data.lng
        this.phone = data.expand_phone
        tvBBCount.text = data.baobei_total
        tvYouXiaoBaoBei.text = data.report_total
        tvDFCount.text = data.daofang_total
        tvRGCount.text = data.rengou_total
        tvQYCount.text = data.qianyue_total
        // The location line shows the name from the BUNDLE_1 extra, not a field from the response.
        tvStoreDetailLocation.text = this.name
        tvStoreDetailRegisterCommissioner.text = data.expand_name
        tvStoreDetailRegisterNum.text = data.code_poll
        tvStoreDetailRegisterDate.text = data.effective_date
        if (!data.jjr_num.isNullOrEmpty()) {
            // The count is hidden when jjr_num is null or empty.
            tvRegisterCount.text = data.jjr_num
            tvRegisterCount.visibility = View.VISIBLE
        } else {
            tvRegisterCount.visibility = View.GONE
        }
        // There is no else branch, so when a phone is present these two views keep whatever
        // visibility they last had.
        if (data.expand_phone.isNullOrEmpty()) {
            tvPhone.visibility = View.GONE
            tvStoreDetailRegisterCommissioner.visibility = View.GONE
        }
        val jjr_lists = data.jjr_lists as ArrayList<JjrLists>
        // The first response builds the adapter and adds headView once; later responses only swap
        // the row data, so the header is never added twice.
        if (baseModelAdapter == null) {
            val storeDetailAdapter = StoreDetailAdapter(jjr_lists)
            storeDetailAdapter.addHeaderView(headView)
            getAdapter(storeDetailAdapter, "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(jjr_lists)
        }
        // With zero or one row there is no scroll; with two or more the list returns to the top.
        if (jjr_lists.size > 1) {
            getRecycler().smoothScrollToPosition(0)
        }
    }

    /**
     * Replaces the content area with the no-network state, whose retry button is wired in
     * initListener.
     */
    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    /**
     * Stops the swipe-refresh indicator; the content state is set separately in refreshData.
     */
    override fun hideLoading() {
        hideSwipeRefresh()
    }
}
