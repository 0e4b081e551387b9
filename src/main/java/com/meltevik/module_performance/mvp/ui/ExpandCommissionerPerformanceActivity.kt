/*
 * Shows performance counts for one time range and opens related list screens from each row. Shared
 * state (token, timeType, startDate, endDate) decides every request: initData requests "today"
 * first, and each radio click goes through setInformation, which clears any custom range and
 * requests again. The custom option opens SelectDateActivity, and onActivityResult stores the
 * chosen dates, sets timeType to "defined" and requests. The presenter answers through refreshUI,
 * which writes the counts, and through noNetViewShow, whose retry button repeats the request with
 * the current state.
 */
package com.meltevik.module_performance.mvp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerExpandCommissionerPerformanceComponent
import com.meltevik.module_performance.di.module.ExpandCommissionerPerformanceModule
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.meltevik.module_performance.mvp.presenter.ExpandCommissionerPerformancePresenter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 扩展业务员Activity
 */

@SuppressLint("SetTextI18n")
class ExpandCommissionerPerformanceActivity : BaseActivity<ExpandCommissionerPerformancePresenter>(), ExpandCommissionerPerformanceContract.View {

    /**
     * Empty start and end dates mean no custom range is active; only onActivityResult fills them,
     * and setInformation clears them again.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Falls back to an empty string when no user info is held, so requests still go out, just
     * without a token.
     */
    private lateinit var token: String
    /**
     * One of "today", "week", "month", "total" or "defined"; it is sent with every request and
     * passed on to the broker and store lists.
     */
    private lateinit var timeType: String
    private lateinit var llYouXiaoBaoBei: LinearLayout
    private lateinit var tvYouXiaoBaoBei: TextView
    private lateinit var tv_bb_count: TextView
    private lateinit var tv_df_count: TextView
    private lateinit var tv_qy_count: TextView
    private lateinit var tv_rg_count: TextView
    private lateinit var ll_df: LinearLayout
    private lateinit var ll_bb: LinearLayout
    private lateinit var ll_rg: LinearLayout
    private lateinit var ll_qy: LinearLayout

    /**
     * Switches the status view to its no-network state; its retry listener in intListener sends
     * the request again with the same state.
     */
    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩总览")
        token = ManagerApplication.ourInstance.getUserInfo()?.token ?: ""
        timeType = "today"
        // The first request uses "today" with both dates empty, matching the radio button meant to
        // start checked.
        mPresenter?.getPerformanceInfo(token, timeType, startDate, endDate)
        ll_df = findViewById<LinearLayout>(R.id.ll_df)
        ll_bb = findViewById<LinearLayout>(R.id.ll_bb)
        llYouXiaoBaoBei = findViewById<LinearLayout>(R.id.llYouXiaoBaoBei)
        ll_rg = findViewById<LinearLayout>(R.id.ll_rg)
        ll_qy = findViewById<LinearLayout>(R.id.ll_qy)
        tv_bb_count = findViewById<TextView>(R.id.tv_bb_count)
        tvYouXiaoBaoBei = findViewById<TextView>(R.id.tvYouXiaoBaoBei)
        tv_rg_count = findViewById<TextView>(R.id.tv_rg_count)
        tv_df_count = findViewById<TextView>(R.id.tv_df_count)
        tv_qy_count = findViewById<TextView>(R.id.tv_qy_count)

        // Listeners are attached only after the row views are bound, because several of them are
        // set on those fields.
        intListener()
    }

    private fun intListener() {

        // Fires whenever the checked button changes, including when onActivityResult re-checks a
        // button in code.
        findViewById<RadioGroup>(R.id.rgp).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_today -> {
                    timeType = "today"
                }
                R.id.radio_week -> {
                    timeType = "week"
                }
                R.id.radio_month -> {
                    timeType = "month"
                }
                R.id.radio_total -> {
                    timeType = "total"
                }
            }
            // While a custom range is held, this listener sends nothing, because the stale dates
            // would go out with the new period; the click listener's setInformation clears them
            // and makes the request.
            if (startDate.isEmpty() && endDate.isEmpty()) mPresenter?.getPerformanceInfo(token, timeType, startDate, endDate)
        }

        findViewById<RadioButton>(R.id.radio_today).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Hides the custom-range label and clears both dates, so the request covers only the
            // preset period.
            setInformation("today", View.GONE, "", "")
        }
        findViewById<RadioButton>(R.id.radio_week).setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("week", View.GONE, "", "")
        }
        findViewById<RadioButton>(R.id.radio_month).setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("month", View.GONE, "", "")
        }
        findViewById<RadioButton>(R.id.radio_total).setOnClickListener {
            WmdaAgent.onViewClick(it)
            setInformation("total", View.GONE, "", "")
        }
        //自定义时间
        findViewById<RadioButton>(R.id.radio_defined).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Request code 0 is the only one onActivityResult reads dates for.
            startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
        }

        findViewById<MultipleStatusView>(R.id.multiple_status_view).setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.getPerformanceInfo(token, timeType, startDate, endDate)
        }

        //待维护门店
        findViewById<TextView>(R.id.tv_option_store).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Opens the waiting-store list with BUNDLE_2 set to 0.
            ARouter.getInstance().build("/list/WaitingOperationStoreActivity").withInt("BUNDLE_2", 0).navigation(ourActivity)
        }

        //数据排名
        findViewById<TextView>(R.id.tv_month_top_fifty).setOnClickListener {
            WmdaAgent.onViewClick(it)
            ARouter.getInstance().build("/performance/PerformanceRankingActivity").navigation(ourActivity)
        }

        //经纪人
        findViewById<LinearLayout>(R.id.ll_broker).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Passes the current timeType so the broker list can use the same period as the counts
            // on screen.
            ARouter.getInstance().build("/list/BrokerListActivity").withString("BUNDLE_3", timeType).navigation(ourActivity)
        }

        //门店
        findViewById<LinearLayout>(R.id.ll_store).setOnClickListener {
            WmdaAgent.onViewClick(it)
            ARouter.getInstance().build("/list/StoreListActivity").withString("BUNDLE_3", timeType).navigation(ourActivity)
        }

        //报备
        ll_bb.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Each customer row opens the same screen and passes a different tab index in
            // BUNDLE_1: 0 through 3 for these rows, and 4 or 5 for signing.
            ARouter.getInstance().build("/man_customer/CustomerManagerActivity").withInt("BUNDLE_1", 0).navigation(ourActivity)
        }

        //有效报备
        llYouXiaoBaoBei.setOnClickListener {
            WmdaAgent.onViewClick(it)
            ARouter.getInstance().build("/man_customer/CustomerManagerActivity").withInt("BUNDLE_1", 1).navigation(ourActivity)
        }

        //到访
        ll_df.setOnClickListener {
            WmdaAgent.onViewClick(it)
            ARouter.getInstance().build("/man_customer/CustomerManagerActivity").withInt("BUNDLE_1", 2).navigation(ourActivity)
        }

        //认购
        ll_rg.setOnClickListener {
            WmdaAgent.onViewClick(it)
            ARouter.getInstance().build("/man_customer/CustomerManagerActivity").withInt("BUNDLE_1", 3).navigation(ourActivity)
        }

        //签约
        ll_qy.setOnClickListener {
            WmdaAgent.onViewClick(it)
            val info:UserCityInfo? = ManagerApplication.ourInstance.getUserCityInfo()
            // The signing index is 5 when the user's city has city_is_open set to true; otherwise,
            // including when no city info exists, it is 4.
            val position = if (info?.city_is_open == true) 5 else 4
            ARouter.getInstance().build("/man_customer/CustomerManagerActivity").withInt("BUNDLE_1", position).navigation(ourActivity)
        }
    }

    /**
     * Every preset radio button ends here; visibility controls the custom-range label, and the
     * request is always sent with the new state.
     */
    fun setInformation(timeTypes: String, visibility: Int, startDates: String, endDates: String) {
        timeType = timeTypes
        findViewById<TextView>(R.id.tv_include_5_time).visibility = visibility
        startDate = startDates
        endDate = endDates
        mPresenter?.getPerformanceInfo(token, timeType, startDate, endDate)
    }

    /**
     * A non-null data means a range was chosen; null means the picker closed without one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // A visible label also marks that a custom range is active, which the cancel branch
            // checks below.
            findViewById<TextView>(R.id.tv_include_5_time).visibility = View.VISIBLE
            if (requestCode == 0) {
                startDate = data.getStringExtra("START_DATE")
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing and formatting again with the same pattern gives a zero-padded result,
                // so a single-digit month or day comes back as two digits.
                startDate = simpleDateFormat.format(simpleDateFormat.parse(startDate))
                endDate = data.getStringExtra("END_DATE")
                // END_DATE may be empty when only one day was chosen, so it is formatted only when
                // present.
                if (endDate.isNotEmpty()) {
                    endDate = simpleDateFormat.format(simpleDateFormat.parse(endDate))
                }
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_include_5_time).text = "$startDate ~ $endDate"
                } else {
                    // With one date empty, the label shows only the other date and no separator.
                    findViewById<TextView>(R.id.tv_include_5_time).text = "$startDate$endDate"
                }
            }
            // Any returned data sets the "defined" period and requests with whatever dates are
            // stored.
            timeType = "defined"
            mPresenter?.getPerformanceInfo(token, timeType, startDate, endDate)
        } else {
            // On cancel, radio_defined is still checked from the click, so the button for the
            // previous preset is checked again.
            if (findViewById<TextView>(R.id.tv_include_5_time) != null) {
                // If the label is visible, an earlier custom range is still active, and nothing is
                // re-checked.
                if (findViewById<TextView>(R.id.tv_include_5_time).visibility != View.VISIBLE) {
                    // "defined" has no branch here, so it leaves the checked state unchanged.
                    when (timeType) {
                        "week" -> {
                            findViewById<RadioButton>(R.id.radio_week).isChecked = true
                        }
                        "month" -> {
                            findViewById<RadioButton>(R.id.radio_month).isChecked = true
                        }
                        "today" -> {
                            findViewById<RadioButton>(R.id.radio_today).isChecked = true
                        }
                        "total" -> {
                            findViewById<RadioButton>(R.id.radio_total).isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which
     * fills mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExpandCommissionerPerformanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .expandCommissionerPerformanceModule(ExpandCommissionerPerformanceModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource that the base activity inflates before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_expand_commissioner_performance

    override fun showMessage(message: String) {

    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {

    }

    /**
     * Shows the content state first, so a loading or no-network view is replaced even when bean is
     * null.
     */
    override fun refreshUI(bean: ExpandCommissionPerformanceInfo?) {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
        // A null bean leaves the previous numbers on screen; a null count_data sets every count to
        // null, which a TextView shows as empty.
        bean?.let {
            val countInfo = it.count_data
            tv_bb_count.text = countInfo?.baobei_total//报备
            tvYouXiaoBaoBei.text = countInfo?.report_total//有效报备
            tv_df_count.text = countInfo?.daofang_total//到访
            tv_rg_count.text = countInfo?.rengou_total//认购
            tv_qy_count.text = countInfo?.qianyue_total//签约
            findViewById<TextView>(R.id.tv_store_count).text = countInfo?.store_num// 门店数
            findViewById<TextView>(R.id.tv_broker_count).text = countInfo?.jjr_num// 经纪人数
        }

    }

    /**
     * Progress is shown as a dialog, separate from the status view's states.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

}
