/*
 * Shows a performance detail screen with two tabs, a row of time-range radio buttons and a toolbar
 * title that opens a picker of options. Every trigger (tab change, radio click, picker choice,
 * date-picker result) updates the shared fields timeType, selectId, startDate and endDate, then
 * asks the presenter for data with all of them. The presenter answers through refreshUI, which
 * rebuilds both lists and shows the one that matches the current tab. initData has to run first,
 * because it sets the token, installs the listeners and sends the first request.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.bean.TabEntity
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerRegionManagerPerformanceDetailComponent
import com.meltevik.module_performance.di.module.RegionManagerPerformanceDetailModule
import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.ExpandListInfo
import com.meltevik.module_performance.mvp.model.entity.ExpandTradeInfo
import com.meltevik.module_performance.mvp.model.entity.RegionManagerExpandPerformanceInfo
import com.meltevik.module_performance.mvp.presenter.RegionManagerPerformanceDetailPresenter
import com.meltevik.module_performance.mvp.ui.adapter.RegionManagerPerformanceDetailAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_region_manager_performance_detail.*

import java.text.SimpleDateFormat
import java.util.Locale

class RegionManagerPerformanceDetailActivity : BaseActivity<RegionManagerPerformanceDetailPresenter>(), RegionManagerPerformanceDetailContract.View {

    lateinit var token: String
    /**
     * Holds one of "today", "week", "month", "total" or "defined"; it is sent as-is with each
     * request and decides which radio button is checked.
     */
    var timeType = "today"
    /**
     * Replaced on every refreshUI with the server's select_list; popup positions index into it.
     */
    var popSelect = arrayListOf<SelectType>()
    var selectPos: Int = 0
    /**
     * Stays true until the user picks a popup item, so only the loads before that set the toolbar
     * title to the first option.
     */
    var isInit = true
    /**
     * Empty until a popup item is chosen; after that each request keeps that item's type,
     * whichever time range is picked.
     */
    var selectId = ""
    /**
     * Index of the selected tab: 0 shows adapterList, any other value shows adapterTrade.
     */
    private var selectPosition = 0
    private var adapterList: RegionManagerPerformanceDetailAdapter<ExpandListInfo>? = null
    /**
     * Stays null until refreshUI first runs while the trade tab is selected.
     */
    private var adapterTrade: RegionManagerPerformanceDetailAdapter<ExpandTradeInfo>? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private lateinit var expandListInfo: ArrayList<ExpandListInfo>
    private lateinit var expandTradeInfo: ArrayList<ExpandTradeInfo>
    /**
     * Either a yyyy-MM-dd string or empty; the preset ranges send both dates empty.
     */
    private var startDate = ""
    private var endDate = ""

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("全城业绩")
        getHorDiver().visibility = View.GONE
        timeType = intent.getStringExtra("BUNDLE_1")
        // Start and end dates passed by the caller default to empty, so a preset range arrives
        // with no dates.
        startDate = intent.extras.getString("BUNDLE_2", "")
        endDate = intent.extras.getString("BUNDLE_3", "")
        // The time label shows whenever either date is present; parsing and formatting again
        // normalises the text, so a month or day given as one digit comes out zero-padded.
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            tv_include_5_time.visibility = View.VISIBLE
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            startDate = sdf.format(sdf.parse(startDate))
            if (endDate.isNotEmpty()) {
                endDate = sdf.format(sdf.parse(endDate))
            }
            // With both dates the label reads "start ~ end"; with only one, that date is shown
            // alone.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                tv_include_5_time.text = "$startDate ~ $endDate"
            } else {
                tv_include_5_time.text = "$startDate$endDate"
            }
        }
        // Checks the radio button that matches the passed range; any other value leaves none
        // checked.
        when (timeType) {
            "today" -> radio_today.isChecked = true
            "defined" -> radio_defined.isChecked = true
            "week" -> radio_week.isChecked = true
            "month" -> radio_month.isChecked = true
            "total" -> radio_total.isChecked = true
        }
        mTabEntities.add(TabEntity("新签约门店", 0, 0))
        mTabEntities.add(TabEntity("交易数据", 0, 0))
        commonTabLayoutRegionManger.setTabData(mTabEntities)
        // The non-null assertion throws if there is no logged-in user info or token.
        token = ManagerApplication.ourInstance.userInfo?.token!!
        intListener()
        mPresenter?.getPerformanceDetail(token, timeType, selectId, startDate, endDate)
        expandListInfo = arrayListOf()
        expandTradeInfo = arrayListOf()
        recycler_view_performance_detail.layoutManager = LinearLayoutManager(this)
        adapterList = RegionManagerPerformanceDetailAdapter(expandListInfo)
        recycler_view_performance_detail.adapter = adapterList
        adapterTrade?.removeAllHeaderView()
        // This view shows when the list is empty, which refreshUI arranges by adding no title row
        // to an empty list.
        adapterList?.setEmptyView(getView("暂无数据", R.mipmap.no_data))


    }

    /**
     * Shared by the four preset radio buttons: it hides the time label, clears both dates and
     * sends a new request with the selectId that is still set.
     */
    fun setInformation(timeTypes: String, visibility: Int, startDates: String, endDates: String) {
        timeType = timeTypes
        tv_include_5_time.visibility = visibility
        startDate = startDates
        endDate = endDates
        mPresenter?.getPerformanceDetail(token, timeType, selectId, startDate, endDate)
    }

    private fun intListener() {
        commonTabLayoutRegionManger.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only records the tab and sends a new request; the switch to the other list
                // happens in refreshUI when the response arrives.
                selectPosition = position
                mPresenter?.getPerformanceDetail(token, timeType, selectId, startDate, endDate)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // refreshUI turns this click on only when more than one option exists.
        getTvToolBar().setOnClickListener {
            //点击事件
            WmdaAgent.onViewClick(it)
            val selectTitleTypePopWindow = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
            selectTitleTypePopWindow.showPopupWindow(getLinearToolBar())
            selectTitleTypePopWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                override fun itemClick(position: Int) {
                    // Marks that the user has chosen, so later refreshUI calls keep this title.
                    isInit = false
                    selectPos = position
                    selectId = popSelect[position].type
                    getTvToolBar().text = popSelect[position].project_name
                    mPresenter?.getPerformanceDetail(token, timeType, selectId, startDate, endDate)
                }
            })
        }

        radio_today.setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("today", View.GONE, "", "")
        }
        radio_week.setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("week", View.GONE, "", "")

        }
        radio_month.setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("month", View.GONE, "", "")

        }
        radio_total.setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("total", View.GONE, "", "")

        }
        radio_defined.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Request code 0 is the one onActivityResult checks before it reads the dates.
            startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-null data means the date picker returned a range, and the screen switches to
        // "defined" and sends a new request.
        if (data != null) {
            tv_include_5_time.visibility = View.VISIBLE
            if (requestCode == 0) {
                // The dates are normalised and labelled the same way as in initData.
                startDate = data.getStringExtra("START_DATE")
                var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                startDate = sdf.format(sdf.parse(startDate))
                endDate = data.getStringExtra("END_DATE")
                if (endDate.isNotEmpty()) {
                    endDate = sdf.format(sdf.parse(endDate))
                }
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    tv_include_5_time.text = "$startDate ~ $endDate"
                } else {
                    tv_include_5_time.text = "$startDate$endDate"
                }
            }
            // This runs for any result that carries data, not only request code 0.
            timeType = "defined"
            mPresenter?.getPerformanceDetail(token, timeType, selectId, startDate, endDate)
        } else {
            // No data means the picker was cancelled. If no custom range is showing, the preset
            // that was checked before radio_defined is checked again; while the label is visible,
            // "defined" stays checked.
            if (tv_include_5_time != null && tv_include_5_time.visibility != View.VISIBLE) {
                when (timeType) {
                    "today" -> radio_today.isChecked = true
                    "week" -> radio_week.isChecked = true
                    "month" -> radio_month.isChecked = true
                    "total" -> radio_total.isChecked = true
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies mPresenter, which every request call relies on.
        DaggerRegionManagerPerformanceDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .regionManagerPerformanceDetailModule(RegionManagerPerformanceDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.meltevik.module_performance.R.layout.activity_region_manager_performance_detail
    }


    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    /**
     * Called with each presenter response, and only sets the title from the first option while
     * isInit is true.
     */
    override fun refreshUI(reginInfo: RegionManagerExpandPerformanceInfo) {
        if (isInit) {
            if (reginInfo.select_list!!.isNotEmpty()) {
                getTvToolBar().text = reginInfo.select_list!![0].project_name
            }
        }
        // Casting to ArrayList requires the server list to already be one, or it throws.
        popSelect = reginInfo.select_list!! as ArrayList<SelectType>
        // The arrow is shown and the title made clickable only when there are at least two options
        // to choose between.
        if (popSelect.size > 1) {
            getTvToolBar().setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.arrow_normal), null);
            getTvToolBar().isEnabled = true
        } else {
            getTvToolBar().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            getTvToolBar().isEnabled = false

        }

        // Empties the previous lists before the references are pointed at the new server lists.
        expandListInfo.clear()
        expandTradeInfo.clear()
        expandListInfo = reginInfo.expand_list as ArrayList<ExpandListInfo>
        // Index 0 becomes a column-title row when the server sent rows, so each refresh shows one
        // title row above them; an empty list is left empty so the empty view shows.
        if (expandListInfo.isNotEmpty()) {
            expandListInfo.add(0, ExpandListInfo("机构服务专员", "门店", "经纪人"))
        }
        expandTradeInfo = reginInfo.expand_trade as ArrayList<ExpandTradeInfo>
        if (expandTradeInfo.isNotEmpty()) {
            expandTradeInfo.add(0, ExpandTradeInfo("机构服务专员", "报备", "有效报备", "到访", "成交"))
        }
        // The adapter is assigned again on every refresh because a tab switch may have left the
        // other adapter attached.
        if (selectPosition == 0) {
            recycler_view_performance_detail.adapter = adapterList
            adapterList?.setNewData(expandListInfo)
        } else {
            // The trade adapter is built once, with the same empty view as the list adapter, and
            // is reused after that.
            if (adapterTrade == null) {
                adapterTrade = RegionManagerPerformanceDetailAdapter(expandTradeInfo)
                adapterTrade?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            }
            recycler_view_performance_detail.adapter = adapterTrade
            adapterTrade?.setNewData(expandTradeInfo)
        }
    }
}
