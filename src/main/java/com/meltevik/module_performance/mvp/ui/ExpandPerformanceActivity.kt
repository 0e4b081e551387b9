/*
 * Shows store and broker counts for a chosen time range and opens detail and list screens from
 * them. initData reads the token, picks "today" and asks the presenter for data. Preset radios go
 * through setInformation, while the custom option opens SelectDateActivity and onActivityResult
 * stores the returned dates as a "defined" range. timeType, startDate and endDate are shared
 * state: every presenter call and the detail screen read all three, so they must be updated before
 * the call. The presenter answers through refreshUI, showLoading and hideLoading.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerRegionManagerExpandPerformanceComponent
import com.meltevik.module_performance.di.module.RegionManagerExpandPerformanceModule
import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.meltevik.module_performance.mvp.presenter.RegionManagerExpandPerformancePresenter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_region_manager_expand_performance.*
import java.text.SimpleDateFormat
import java.util.Locale

class ExpandPerformanceActivity : BaseActivity<RegionManagerExpandPerformancePresenter>(), View.OnClickListener,
        RegionManagerExpandPerformanceContract.View {

    private var popSelect: ArrayList<SelectType>? = null

    /**
     * Both are set in initData before any listener is registered, so retries and clicks can read
     * them.
     */
    private lateinit var timeType: String
    private lateinit var token: String

    /**
     * An empty startDate and endDate mean no custom range; every preset resets both to empty.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun initData(bundle: Bundle?) {

        // If userInfo or role is null, the nullable equals returns false, so the second title is
        // shown.
        setTitle(if (ManagerApplication.ourInstance.userInfo?.role.equals("QYJL")) "部门拓展业绩数据" else "拓展业绩总览")
        popSelect = ArrayList()
        // Requires a logged-in user with a token; the !! throws if userInfo or its token is null.
        token = ManagerApplication.ourInstance.userInfo?.token!!
        timeType = "today"
        mPresenter?.getPerformanceInfo(token, timeType, "", startDate, endDate)

        // Listeners are registered only after token is set, since the retry handler reads it.
        intListener()
    }

    private fun intListener() {
        getMultipleStatusView().setOnRetryClickListener({
            WmdaAgent.onViewClick(it)
            // Retry repeats the last request using the current range state.
            mPresenter?.getPerformanceInfo(token, timeType, "", startDate, endDate)
        })

        tv_org_performance_detail.setOnClickListener(this)
        radio_today.setOnClickListener(this)
        radio_week.setOnClickListener(this)
        radio_month.setOnClickListener(this)
        radio_total.setOnClickListener(this)
        radio_defined.setOnClickListener(this)
        tv_option_store.setOnClickListener(this)
        ll_broker.setOnClickListener(this)
        ll_store.setOnClickListener(this)
    }

    /**
     * Used for the preset ranges: visibility is that of the custom-range label, and the presets
     * pass View.GONE with empty dates, so the presenter receives blank start and end.
     */
    fun setInformation(timeTypes: String, visibility: Int, startDates: String, endDates: String) {
        timeType = timeTypes
        tv_include_5_time.visibility = visibility
        startDate = startDates
        endDate = endDates
        mPresenter?.getPerformanceInfo(token, timeType, "", startDate, endDate)
    }

    /**
     * Any non-null result shows the custom label, switches to "defined" and fetches again. Only
     * request code 0 reads the dates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            tv_include_5_time.visibility = View.VISIBLE
            if (requestCode == 0) {
                startDate = data.getStringExtra("START_DATE")

                // Parsing and reformatting pads the dates to the yyyy-MM-dd form. Start must be
                // present and parseable, while end may be empty.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                startDate = sdf.format(sdf.parse(startDate))

                endDate = data.getStringExtra("END_DATE")
                if (endDate.isNotEmpty()) {
                    endDate = sdf.format(sdf.parse(endDate))
                }
                // If both dates are present, the label shows "start ~ end". Otherwise it shows
                // only the one date that exists.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    tv_include_5_time.text = "$startDate ~ $endDate"
                } else {
                    tv_include_5_time.text = """$startDate$endDate"""
                }
            }
            timeType = "defined"
            mPresenter?.getPerformanceInfo(token, timeType, "", startDate, endDate)
        } else {
            // With no result, such as a cancelled picker, and no custom range showing, the radio
            // for the previous preset is checked again. A "defined" timeType matches no branch.
            if (tv_include_5_time != null && tv_include_5_time.visibility != View.VISIBLE) {
                when (timeType) {
                    "week" -> radio_week.isChecked = true
                    "today" -> radio_today.isChecked = true
                    "month" -> radio_month.isChecked = true
                    "total" -> radio_total.isChecked = true
                }
            }
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRegionManagerExpandPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .regionManagerExpandPerformanceModule(RegionManagerExpandPerformanceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_region_manager_expand_performance

    override fun launchActivity(intent: Intent) {}

    override fun showMessage(message: String) {}

    override fun refreshUI(info: ExpandCommissionPerformanceInfo?) {
        // Content is shown even for a null info; the counts then keep their previous text.
        getMultipleStatusView().showContent()
        info?.let {
            var countData = it.count_data
            tv_store_count.text = countData?.store_num
            tv_broker_count.text = countData?.jjr_num
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Logs the event on every resume, including a return from the picker or a list screen.
        LogUtil.wmdaSetEventWithParam(1000008)
    }

    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.tv_org_performance_detail -> {
                // The detail screen receives the full range, including custom dates, under
                // BUNDLE_1 to BUNDLE_3.
                val intent = Intent(ourActivity, RegionManagerPerformanceDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", timeType)
                intent.putExtra("BUNDLE_2", startDate)
                intent.putExtra("BUNDLE_3", endDate)
                startActivity(intent)
            }

            R.id.radio_today -> setInformation("today", View.GONE, "", "")
            R.id.radio_week -> setInformation("week", View.GONE, "", "")
            R.id.radio_month -> setInformation("month", View.GONE, "", "")
            R.id.radio_total -> setInformation("total", View.GONE, "", "")
            // Request code 0 matches the check in onActivityResult. The fetch happens only when a
            // result comes back.
            R.id.radio_defined -> startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
            R.id.tv_option_store -> {
                val bundle = Bundle()
                // The store screen gets a fixed value of 0 and no time range.
                bundle.putInt("BUNDLE_2", 0)
                ARouter.getInstance().build("/list/WaitingOperationStoreActivity")
                        .with(bundle).navigation(ourActivity)
            }
            R.id.ll_broker -> {
                val bundle = Bundle()
                // Only timeType is passed, so a custom range reaches the broker list as "defined"
                // without its dates.
                bundle.putString("BUNDLE_3", timeType)
                ARouter.getInstance().build("/list/BrokerListActivity")
                        .with(bundle).navigation(ourActivity)
            }
            R.id.ll_store -> {
                val bundle = Bundle()
                // As with brokers, the store list gets timeType but not startDate or endDate.
                bundle.putString("BUNDLE_3", timeType)
                ARouter.getInstance().build("/list/StoreListActivity")
                        .with(bundle).navigation(ourActivity)
            }
        }
    }
}
