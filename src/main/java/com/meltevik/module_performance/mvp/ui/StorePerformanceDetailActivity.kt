/*
 * Shows one store's performance: header totals, store info and a graph above a paged list of the
 * store's projects. initEvent reads the session token and the intent extras, builds the header and
 * wires the listeners. getData sends those values and the current page to the presenter, which
 * calls back refreshStorePerformanceDetail to fill the list and header. The week/month radio group
 * changes the shared timeType, retargets the graph and starts a refresh. Header clicks open a map
 * screen or the dialer, and list clicks open project screens.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.meltevik.commonsdk.bean.Project
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.GraphFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerStorePerformanceDetailComponent
import com.meltevik.module_performance.di.module.StorePerformanceDetailModule
import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.StorePerformanceDetailInfo
import com.meltevik.module_performance.mvp.presenter.StorePerformanceDetailPresenter
import com.meltevik.module_performance.mvp.ui.adapter.StorePerformanceDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

class StorePerformanceDetailActivity : BaseSwipeRecycleActivity<Project, StorePerformanceDetailPresenter>(),
        View.OnClickListener, StorePerformanceDetailContract.View{

    /**
     * Set once in initEvent and sent with every presenter request. timeType is the only one
     * changed later, by the week/month radio group, and it is also forwarded to the per-project
     * screen.
     */
    private lateinit var token: String
    private lateinit var storeId: String
    private lateinit var timeType: String
    private lateinit var selectId: String
    /**
     * name, lat, lng and phone are assigned only in refreshStorePerformanceDetail. lat and lng
     * stay uninitialized until a response has both coordinates, which is why onClick checks them
     * with isInitialized.
     */
    private lateinit var name: String
    private lateinit var lat: String
    private lateinit var lng: String
    private lateinit var phone: String

    /**
     * Inflated once in initEvent. It is attached as the list header only when the adapter is first
     * created, so later refreshes reuse the same views.
     */
    private lateinit var headView: View
    private lateinit var graphFragment: GraphFragment

    private lateinit var tvBBCount: TextView
    private lateinit var tvYouXiaoBaoBei: TextView
    private lateinit var tvDFCount: TextView
    private lateinit var tvRGCount: TextView
    private lateinit var tvQYCount: TextView

    private lateinit var tvStoreDetailLocation: TextView
    private lateinit var tvStoreDetailRegisterNum: TextView
    private lateinit var tvStoreDetailRegisterDate: TextView

    private lateinit var tvStoreName: TextView
    private lateinit var llStoreLocation: LinearLayout
    private lateinit var ivStoreLocation: ImageView
    private lateinit var ivPhone: ImageView

    override fun initEvent() {
        setTitle("门店业绩详情")

        // The !! throws a NullPointerException if there is no user info or no token, so this
        // screen requires a logged-in session.
        token = ManagerApplication.ourInstance.userInfo?.token!!
        storeId = intent.getStringExtra("STORE_ID")
        timeType = intent.getStringExtra("BUNDLE_1")
        selectId = intent.getStringExtra("BUNDLE_2")

        // place the list content below the week/month radio group
        getRlSwipeContent().addView(LayoutInflater.from(this).inflate(R.layout.include_radio_group_2, null), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        getRlSwipeContent().getChildAt(0).layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.llRdg2)
        }

        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_store_performance_detail, null, false)

        tvBBCount = headView.findViewById(R.id.tv_bb_count)
        tvYouXiaoBaoBei = headView.findViewById(R.id.tvYouXiaoBaoBei)
        tvDFCount = headView.findViewById(R.id.tv_df_count)
        tvRGCount = headView.findViewById(R.id.tv_rg_count)
        tvQYCount = headView.findViewById(R.id.tv_qy_count)
        tvStoreDetailLocation = headView.findViewById(R.id.tv_store_detail_location)
        tvStoreDetailRegisterNum = headView.findViewById(R.id.tv_store_detail_register_num)
        tvStoreDetailRegisterDate = headView.findViewById(R.id.tv_store_detail_date)
        llStoreLocation = headView.findViewById(R.id.ll_store_location)
        tvStoreName = headView.findViewById(R.id.tv_expand_name)
        ivStoreLocation = headView.findViewById(R.id.iv_store_loc)
        ivPhone = headView.findViewById(R.id.iv_expand_phone)

        tvBBCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvYouXiaoBaoBei.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvDFCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvRGCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
        tvQYCount.setTextColor(resources.getColor(R.color.fontColor_2C2D31))

        // The graph fragment comes from the layout, and the cast throws if that id holds a
        // different fragment type.
        graphFragment = supportFragmentManager.findFragmentById(R.id.graph_fragment_store) as GraphFragment

        graphFragment.isDetail = false

        initListener()

        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, 1))

        // The retry button shown in the error or no-network state simply starts the same
        // pull-to-refresh again.
        getMultipleStatusView().setOnRetryClickListener { view ->
            WmdaAgent.onViewClick(view)
            getRefreshLayout().autoRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * page is held by the base class and sent as a string, together with the token, store id,
     * current timeType and selectId.
     */
    override fun getData() {
        mPresenter?.getStorePerformanceDetail(token, storeId, timeType, page.toString(), selectId)
    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    /**
     * The first response creates the adapter, attaches headView and checks the radio button that
     * matches timeType. Later responses only swap the list data. In either case, the header fields
     * are rewritten from the response.
     */
    override fun refreshStorePerformanceDetail(data: StorePerformanceDetailInfo) {
        getMultipleStatusView().showContent()
        if (baseModelAdapter == null) {
            // The cast requires project_lists to be an actual ArrayList of Project.
            getAdapter(StorePerformanceDetailAdapter(data.project_lists as ArrayList<Project>))
            baseModelAdapter?.addHeaderView(headView)
            // Only the week branch also points the graph at the store here; any other timeType
            // value checks the month button.
            if (timeType == "week") {
                val radioButton = findViewById<RadioButton>(R.id.radio_top_week)
                radioButton.isChecked = true
                graphFragment.setTimeType(storeId, "week", "store")
            } else {
                val radioButton = findViewById<RadioButton>(R.id.radio_top_month)
                radioButton.isChecked = true
            }
        } else {
            refreshAdapter(data.project_lists as ArrayList<Project>)
        }

        val lgt = data.lng
        val lat_ = data.lat
        // the location icon is only shown when the store has coordinates
        if (!lgt.isNullOrEmpty() && !lat_.isNullOrEmpty()) {
            // When a later response lacks coordinates, only the icon is hidden, and lat and lng
            // keep the values from the last response that had them.
            lat = lat_!!
            lng = lgt!!
            ivStoreLocation.visibility = View.VISIBLE
        } else {
            ivStoreLocation.visibility = View.INVISIBLE
        }

        // name becomes the map screen title and is passed to the per-project screen. phone is what
        // the phone icon dials; both fall back to an empty string.
        name = data.name ?: ""
        phone = data.expand_phone ?: ""

        tvBBCount.text = data.baobei_total
        tvYouXiaoBaoBei.text = data.report_total
        tvDFCount.text = data.daofang_total
        tvRGCount.text = data.rengou_total
        tvQYCount.text = data.qianyue_total

        tvStoreDetailLocation.text = data.name
        tvStoreDetailRegisterNum.text = data.code_poll
        tvStoreDetailRegisterDate.text = data.created

        tvStoreName.text = data.expand_name

        // For example, an empty expand_name hides both the name and the phone icon. If expand_name
        // is set but the phone is empty, the name is shown and the icon stays hidden.
        if (data.expand_name.isNullOrEmpty()) {
            tvStoreName.visibility = View.GONE
            ivPhone.visibility = View.GONE
        } else {
            tvStoreName.visibility = View.VISIBLE
            if (phone.isNotEmpty()) {
                ivPhone.visibility = View.VISIBLE
            } else {
                ivPhone.visibility = View.GONE
            }
        }
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This must run after the header views are bound and the radio group layout is added, because
     * it looks up those views.
     */
    private fun initListener() {

        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val project = adapter!!.data[position] as Project
                // Tapping tv_detail opens the general project page by route path. Any other
                // registered child view opens this store's performance for that single project.
                when (view?.id) {
                    R.id.tv_detail -> {
                        Utils.navigation(ourActivity, "/list/ProjectDetailActivity", "BUNDLE_1", project.project_id)
                    }
                    else -> {
                        val intent = Intent(ourActivity, StoreProjectPerformanceDetailActivity::class.java)
                        // The extras carry the store name, the current timeType, the store id and
                        // the tapped project's id.
                        intent.putExtra("BUNDLE_1", name)
                        intent.putExtra("BUNDLE_2", timeType)
                        intent.putExtra("STORE_ID", storeId)
                        intent.putExtra("BUNDLE_3", project.project_id)
                        launchActivity(intent)
                    }
                }
            }
        })

        // A switch updates timeType first, so the refresh that follows requests data for the new
        // period while the graph reloads for the store scope.
        findViewById<RadioGroup>(R.id.rgp_week_month).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_top_week) {
                timeType = "week"
                graphFragment.setTimeType(storeId, "week", "store")
            } else if (checkedId == R.id.radio_top_month) {
                timeType = "month"
                graphFragment.setTimeType(storeId, "month", "store")
            }
            getRefreshLayout().autoRefresh()
        }

        llStoreLocation.setOnClickListener(this)
        ivPhone.setOnClickListener(this)
    }

    /**
     * Builds the Dagger component with this activity as the contract view, which injects the
     * presenter used by getData.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStorePerformanceDetailComponent
                .builder()
                .appComponent(appComponent)
                .storePerformanceDetailModule(StorePerformanceDetailModule(this))
                .build()
                .inject(this)
    }


    /**
     * Handles the two header targets registered in initListener: the location row and the phone
     * icon.
     */
    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.ll_store_location -> {
                // The click is ignored until a response has supplied both coordinates.
                if (!::lat.isInitialized || !::lng.isInitialized) return
                val bundle = Bundle()
                bundle.putString("LOC_LAT", lat)
                bundle.putString("LOC_LONG", lng)
                bundle.putString("TITLE_INFO", name)
                // Passes the register number exactly as it is currently displayed in the header.
                bundle.putString("BUNDLE_1", tvStoreDetailRegisterNum.text.toString())
                ARouter.getInstance()
                        .build("/list/ProjectLocationActivity")
                        .with(bundle)
                        .navigation(ourActivity)
            }

            R.id.iv_expand_phone -> {
                // phone is non-empty whenever this icon is visible, because
                // refreshStorePerformanceDetail hides the icon for an empty phone.
                UtilTools.callPhone(ourActivity, phone)
            }
        }
    }
}
