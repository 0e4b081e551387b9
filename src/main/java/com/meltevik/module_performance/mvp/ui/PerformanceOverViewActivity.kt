/*
 * Shows a project performance screen: a time-range radio bar above a swipe-refresh list, a header
 * with five totals, and one row per project. initEvent builds the views and wires every listener.
 * getData sends the shared state (timeType, page, selectId, startDate, endDate) to the presenter,
 * and the presenter's callback getPerformance fills the toolbar selector, the header and the
 * adapter. Clicks and onActivityResult change that state first and only then call autoRefresh on
 * the refresh layout, so the next request sees the new values.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerPerformanceOverViewComponent
import com.meltevik.module_performance.di.module.PerformanceOverViewModule
import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract
import com.meltevik.module_performance.mvp.model.entity.PerformanceOverViewInfo
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformanceBean
import com.meltevik.module_performance.mvp.presenter.PerformanceOverViewPresenter
import com.meltevik.module_performance.mvp.ui.adapter.ProjectPerformanceAdapter
import com.jess.arms.di.component.AppComponent

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * @describe 项目业绩
 */
class PerformanceOverViewActivity : BaseSwipeRecycleActivity<ProjectPerformanceBean, PerformanceOverViewPresenter>(), View.OnClickListener, PerformanceOverViewContract.View {
    /**
     * Inflated once in initEvent; it becomes the adapter header only when getPerformance first
     * builds the adapter, while its count TextViews are rewritten on every response.
     */
    lateinit var headView: View
    lateinit var tvBBCount: TextView
    lateinit var tvDFCount: TextView
    lateinit var tvRGCount: TextView
    lateinit var tvQYCount: TextView
    lateinit var tvYouXiaoBaoBei: TextView

    private lateinit var llYouXiaoBaoBei: LinearLayout
    private lateinit var llqy: LinearLayout
    private lateinit var llbb: LinearLayout
    private lateinit var lldf: LinearLayout
    private lateinit var llrg: LinearLayout
    /**
     * Project filter sent with every request: empty by default, taken from the BUNDLE_2 extra if
     * present, later replaced by the type chosen in the toolbar popup.
     */
    private var selectId = ""
    /**
     * Replaced by select_list on each response, so a toolbar click before the first response opens
     * the popup with an empty list.
     */
    private var popSelect: ArrayList<SelectType> = ArrayList()
    private var selectPos = 0
    private var isInit = true
    /**
     * Both dates stay empty for preset ranges and hold yyyy-MM-dd strings after a custom range is
     * returned.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Reused for every header click; only BUNDLE_1 is written, and each click overwrites the
     * previous value.
     */
    private lateinit var typeBundle: Bundle
    /**
     * Read once when the activity is constructed and empty when there is no user info;
     * gotoActivity reads the role again instead of using this field.
     */
    private val role: String = ManagerApplication.ourInstance.userInfo?.role ?: ""
    /**
     * Takes one of today, week, month, total or defined, and is passed as the first argument of
     * tradingData.
     */
    private var timeType = "today"

    override fun initView(bundle: Bundle?) = 0

    override fun initEvent() {
        setTitle("项目业绩")
        typeBundle = Bundle()
        getTvToolBar().setOnClickListener(this)
        val timeView = LayoutInflater.from(this).inflate(R.layout.include_radio_group_5, null)
        getRlSwipeContent().addView(timeView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // addView appends, so child 0 is the view that was already first in the container; it is
        // moved below ll_include_5 so the list does not sit under the radio bar.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.ll_include_5)
        }
        getRlSwipeContent().getChildAt(0).layoutParams = lp

        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_performance_over_view, null, false)
        tvBBCount = headView.findViewById(R.id.tv_bb_count)
        tvYouXiaoBaoBei = headView.findViewById(R.id.tvYouXiaoBaoBei)
        tvDFCount = headView.findViewById(R.id.tv_df_count)
        tvRGCount = headView.findViewById(R.id.tv_rg_count)
        tvQYCount = headView.findViewById(R.id.tv_qy_count)
        llqy = headView.findViewById(R.id.ll_qy)
        llYouXiaoBaoBei = headView.findViewById(R.id.llYouXiaoBaoBei)
        llbb = headView.findViewById(R.id.ll_bb)
        llrg = headView.findViewById(R.id.ll_rg)
        lldf = headView.findViewById(R.id.ll_df)
        llbb.setOnClickListener(this)
        llYouXiaoBaoBei.setOnClickListener(this)
        lldf.setOnClickListener(this)
        llrg.setOnClickListener(this)
        llqy.setOnClickListener(this)
        getRecycler().setBackgroundColor(this.resources.getColor(R.color.white))
        getRecycler().layoutManager = LinearLayoutManager(this)
        // Guarded so that a missing extra leaves selectId as the empty string instead of null.
        if (intent.getStringExtra("BUNDLE_2") != null) {
            selectId = intent.getStringExtra("BUNDLE_2")
        }
        timeView.findViewById<RadioButton>(R.id.radio_today).setOnClickListener(this)
        timeView.findViewById<RadioButton>(R.id.radio_week).setOnClickListener(this)
        timeView.findViewById<RadioButton>(R.id.radio_month).setOnClickListener(this)
        timeView.findViewById<RadioButton>(R.id.radio_total).setOnClickListener(this)
        timeView.findViewById<RadioButton>(R.id.radio_defined).setOnClickListener(this)

        // position indexes adapter.data directly; tv_tv_tv opens the project detail route with
        // project_id, and any other child opens ProjectPerformanceActivity with the project name
        // as title and the id as BUNDLE_1.
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val adapterData: ProjectPerformanceBean = adapter?.data?.get(position) as ProjectPerformanceBean
                if (view?.id == R.id.tv_tv_tv) {
                    Utils.navigation(ourActivity, "/list/ProjectDetailActivity", "BUNDLE_1", adapterData.project_id)
                } else {
                    val mIntent = Intent(ourActivity, ProjectPerformanceActivity::class.java)
                    mIntent.putExtra("TITLE_INFO", adapterData.project_name)
                    mIntent.putExtra("BUNDLE_1", adapterData.project_id)
                    startActivity(mIntent)
                }
            }
        })

        getMultipleStatusView().setOnRetryClickListener {
            getRefreshLayout().autoRefresh()
        }
    }

    /**
     * Every request carries all five values together, which is why the handlers set fields before
     * asking for a refresh.
     */
    override fun getData() {
        mPresenter?.tradingData(timeType, page.toString(), selectId, startDate, endDate)
    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun getPerformance(performance: PerformanceOverViewInfo) {
        getMultipleStatusView().showContent()
        // Each entry whose type equals selectId sets the title and selectPos, so with duplicates
        // the last one wins. Example: types [a, b, c] and selectId b give b's project_name and
        // selectPos 1. With no match, both stay unchanged.
        popSelect = (performance.select_list as ArrayList<SelectType>)
        var index = 0
        for (type in popSelect) {
            if (selectId == type.type) {
                getTvToolBar().text = type.project_name
                selectPos = index
            }
            index++
        }
        // The arrow appears only with two or more options; otherwise the toolbar listener is
        // removed, and no shown code adds it back, so the popup stays disabled for this screen.
        if (popSelect.isNotEmpty() && popSelect.size > 1)
            getTvToolBar().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_normal), null)
        else
            getTvToolBar().setOnClickListener(null)
        tvBBCount.text = performance.store_list?.baobei_total
        tvYouXiaoBaoBei.text = performance.store_list?.report_total
        tvDFCount.text = performance.store_list?.daofang_total
        tvRGCount.text = performance.store_list?.rengou_total
        tvQYCount.text = performance.store_list?.qianyue_total

        // The first response builds the adapter, header and divider; later responses only swap the
        // list, so the decoration is added once and does not stack.
        if (baseModelAdapter == null) {
            val list: ArrayList<ProjectPerformanceBean> = performance.store_list?.project_lists as ArrayList<ProjectPerformanceBean>
            val adapter = ProjectPerformanceAdapter(list)
            adapter.addHeaderView(headView)
            getAdapter(adapter, "暂无数据", R.mipmap.no_data)
            findViewById<RecyclerView>(R.id.recycler).addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, LinearLayoutManager.VERTICAL))
        } else {
            refreshAdapter(performance.store_list?.project_lists as ArrayList<ProjectPerformanceBean>)
        }
    }

    override fun showLoading() {
        this.showProgressDialog()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message)
    }

    override fun onResume() {
        super.onResume()
        // Logs a fixed analytics event each time the screen resumes.
        LogUtil.wmdaSetEventWithParam(1000017L)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceOverViewComponent
                .builder()
                .appComponent(appComponent)
                .performanceOverViewModule(PerformanceOverViewModule(this))
                .build()
                .inject(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_toolbar_title -> {
                // A new popup is built on each click from the current options, with selectPos
                // marked; picking an item updates selectPos, selectId and the title before
                // refreshing.
                val mPop = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
                mPop.showPopupWindow(getLinearToolBar())
                mPop.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                    override fun itemClick(position: Int) {
                        isInit = false
                        selectPos = position
                        selectId = popSelect[position].type
                        getTvToolBar().text = popSelect[position].project_name
                        getRefreshLayout().autoRefresh()
                    }
                })
            }
            // ll_bb acts only for XMZY and XMZG. Those roles map bb, YouXiaoBaoBei, df, rg and qy
            // to 0 to 4. Other roles map YouXiaoBaoBei to 0 and each later item one lower, so QYJL
            // tapping ll_df sends 1.
            R.id.ll_bb -> {
                if (role == "XMZY" || role == "XMZG") {
                    typeBundle.putInt("BUNDLE_1", 0)
                    gotoActivity()
                }
            }
            R.id.llYouXiaoBaoBei -> {
                if (role == "XMZY" || role == "XMZG")
                    typeBundle.putInt("BUNDLE_1", 1)
                else
                    typeBundle.putInt("BUNDLE_1", 0)
                // gotoActivity filters roles again, so for roles outside its list the bundle is
                // written but nothing opens.
                gotoActivity()
            }
            R.id.ll_df -> {
                if (role == "XMZY" || role == "XMZG")
                    typeBundle.putInt("BUNDLE_1", 2)
                else
                    typeBundle.putInt("BUNDLE_1", 1)
                gotoActivity()
            }
            R.id.ll_rg -> {
                if (role == "XMZY" || role == "XMZG")
                    typeBundle.putInt("BUNDLE_1", 3)
                else
                    typeBundle.putInt("BUNDLE_1", 2)
                gotoActivity()
            }
            R.id.ll_qy -> {
                if (role == "XMZY" || role == "XMZG")
                    typeBundle.putInt("BUNDLE_1", 4)
                else
                    typeBundle.putInt("BUNDLE_1", 3)
                gotoActivity()
            }
            // Preset ranges go through setInformation, which hides the custom label and clears
            // both dates.
            R.id.radio_today -> {
                setInformation("today", View.GONE, "", "")
            }
            R.id.radio_week -> {
                setInformation("week", View.GONE, "", "")
            }
            R.id.radio_month -> {
                setInformation("month", View.GONE, "", "")
            }
            R.id.radio_total -> {
                setInformation("total", View.GONE, "", "")
            }
            R.id.radio_defined -> {
                // timeType is not changed here; it only becomes defined when onActivityResult
                // receives data.
                startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
            }
        }
    }

    /**
     * Preset ranges hide the custom-date label and clear both dates. All fields are updated before
     * refreshLayout.autoRefresh() is called.
     */
    private fun setInformation(time_type: String, visibility: Int, startDate: String, endDate: String) {
        timeType = time_type
        findViewById<TextView>(R.id.tv_include_5_time).visibility = visibility
        // The parameters shadow the fields, so this is needed to write the fields.
        this.startDate = startDate
        this.endDate = endDate
        getRefreshLayout().autoRefresh()
    }

    /**
     * With data, the label is shown and START_DATE is parsed and reformatted to yyyy-MM-dd.
     * END_DATE is optional: when empty, the label shows startDate alone instead of "start ~ end".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            findViewById<TextView>(R.id.tv_include_5_time).visibility = View.VISIBLE
            if (requestCode == 0) {
                startDate = data.getStringExtra("START_DATE")
                val myFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                startDate = myFmt.format(myFmt.parse(startDate))
                endDate = data.getStringExtra("END_DATE")
                if (endDate.isNotEmpty()) endDate = myFmt.format(myFmt.parse(endDate))
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_include_5_time).text = "$startDate ~ $endDate"
                } else {
                    findViewById<TextView>(R.id.tv_include_5_time).text = startDate + endDate
                }
            }
            // Any non-null result switches to the custom range and triggers a refresh with the new
            // dates.
            timeType = "defined"
            getRefreshLayout().autoRefresh()
        } else {
            // On cancel, tapping radio_defined has already checked it. If the custom label is
            // hidden, the previous range was a preset, so the radio matching timeType is checked
            // again. When a custom range was already showing, nothing is restored.
            if (findViewById<TextView>(R.id.tv_include_5_time) != null) {
                if (findViewById<TextView>(R.id.tv_include_5_time).visibility != View.VISIBLE) {
                    when (timeType) {
                        "today" -> {
                            findViewById<RadioButton>(R.id.radio_today).isChecked = true
                        }
                        "week" -> {
                            findViewById<RadioButton>(R.id.radio_week).isChecked = true
                        }
                        "month" -> {
                            findViewById<RadioButton>(R.id.radio_month).isChecked = true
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
     * The nested checks read the current role and let only QYJL, XMZY or XMZG reach the customer
     * manager route, which receives typeBundle with the index set by onClick.
     */
    private fun gotoActivity() {
        if (ManagerApplication.ourInstance.userInfo?.role != "QYJL")
            if (ManagerApplication.ourInstance.userInfo?.role != "XMZY")
                if (ManagerApplication.ourInstance.userInfo?.role != "XMZG")
                    return
        ARouter.getInstance().build("/man_customer/CustomerManagerActivity").with(typeBundle).navigation(ourActivity)
    }
}
