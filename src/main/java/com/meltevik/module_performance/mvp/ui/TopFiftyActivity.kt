/*
 * Shows a ranked list of stores loaded through the presenter, under a header of period radio
 * buttons, a ranking switch and a toolbar title that opens an option popup. The period radios, a
 * returned custom date range, the switch, a popup choice and the retry button each update one of
 * the shared fields timeType, rankType, selectId, startDate and endDate, then call getStoreTop50
 * with all of them, so together these fields are the current query. The presenter answers through
 * refreshAdapter, which refills the option and store lists in place. initData must run first: it
 * sets the token and defaults, builds the header and adapter, wires the listeners and sends the
 * first request.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.commonsdk.widgets.SwitchButtonDrawable
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerStorePerformanceTopFiftyComponent
import com.meltevik.module_performance.di.module.StorePerformanceTopFiftyModule
import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract
import com.meltevik.module_performance.mvp.model.entity.Store
import com.meltevik.module_performance.mvp.model.entity.TopFiftyInfo
import com.meltevik.module_performance.mvp.presenter.StorePerformanceTopFiftyPresenter
import com.meltevik.module_performance.mvp.ui.adapter.TopFiftyAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_store_performance_top_fifty.*

import java.text.SimpleDateFormat
import java.util.Locale

class TopFiftyActivity : BaseActivity<StorePerformanceTopFiftyPresenter>(), View.OnClickListener, StorePerformanceTopFiftyContract.View {
    private lateinit var radio_today: RadioButton
    private lateinit var radio_week: RadioButton
    private lateinit var radio_month: RadioButton
    private lateinit var radio_total: RadioButton
    private lateinit var radio_defined: RadioButton

    /**
     * Its visibility doubles as a flag: VISIBLE means a custom date range is in effect, and
     * onActivityResult reads it when the date picker returns nothing.
     */
    private lateinit var tv_include_5_time: TextView

    private lateinit var switchButton: SwitchButtonDrawable

    private var topFiftyAdapter: TopFiftyAdapter? = null
    /**
     * This same instance is handed to the adapter, so refreshAdapter clears and refills it rather
     * than assigning a new list.
     */
    private var mStoreList: ArrayList<Store>? = null
    private var isLoadMore = false

    override fun onResume() {
        super.onResume()
        LogUtil.wmdaSetEventWithParam(1000016)
    }

    /**
     * Each fixed period hides the custom-range label and clears both dates before querying.
     * radio_defined only opens the date picker with request code 0, and the query waits for
     * onActivityResult.
     */
    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.radio_today -> setInformation("today", View.GONE, "", "")
            R.id.radio_week -> setInformation("week", View.GONE, "", "")
            R.id.radio_month -> setInformation("month", View.GONE, "", "")
            R.id.radio_total -> setInformation("total", View.GONE, "", "")
            R.id.radio_defined -> startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
        }
    }

    /**
     * These lateinit fields are assigned in initData; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var timeType: String
    lateinit var rankType: String
    lateinit var selectId: String
    lateinit var mlist: ArrayList<SelectType>
    private var startDate = ""
    private var endDate = ""
    /**
     * Index into popSelect of the current title choice, passed to the popup on each open.
     */
    var selectPos = 0

    fun setInformation(timeTypes: String, visibility: Int, startDates: String, endDates: String) {
        timeType = timeTypes
        tv_include_5_time.visibility = visibility
        startDate = startDates
        endDate = endDates
        mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
    }

    /**
     * Any non-null result counts as a custom range, whatever resultCode is. The dates are only
     * read when requestCode is 0, yet timeType still becomes "defined" either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //从自定义时间过来的数据
        if (data != null) {
            tv_include_5_time.visibility = View.VISIBLE
            if (requestCode == 0) {
                startDate = data.getStringExtra("START_DATE")
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing then formatting with the same pattern pads the value to yyyy-MM-dd, so a
                // one-digit month or day comes back as two digits.
                startDate = sdf.format(sdf.parse(startDate))
                endDate = data.getStringExtra("END_DATE")
                if (endDate.isNotEmpty()) {
                    endDate = sdf.format(sdf.parse(endDate))
                }
                // With both ends present the label reads "start ~ end"; otherwise it shows
                // whichever single date is set.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    tv_include_5_time.text = "$startDate ~ $endDate"
                } else {
                    tv_include_5_time.text = "$startDate$endDate"
                }
            }
            timeType = "defined"
            mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)

        } else {//从自定义时间页面过来不是选择了才空
            // With no data back and no custom range active, the radio matching timeType is
            // re-checked, so the checked radio agrees with the period still being queried.
            if (tv_include_5_time.visibility != View.VISIBLE) {
                when (timeType) {
                    "week" -> radio_week.isChecked = true
                    "month" -> radio_month.isChecked = true
                    "today" -> radio_today.isChecked = true
                    "total" -> radio_total.isChecked = true
                }
            }
        }

    }

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun refreshAdapter(topFiftyInfo: TopFiftyInfo) {
        getMultipleStatusView().showContent()

        // The cast expects select_list to be an ArrayList at runtime; otherwise it throws
        // ClassCastException.
        popSelect = topFiftyInfo.select_list as ArrayList<SelectType>

        // isInit stays true until the user picks from the popup, so until then each response
        // resets the title to the first option.
        if (isInit) {
            getTvToolBar().text = popSelect[0].project_name
        }

        // The arrow appears only with two or more options; with fewer, the title's click listener
        // from initListener is removed.
        if (topFiftyInfo.select_list.isNotEmpty() && topFiftyInfo.select_list.size > 1) {
            getTvToolBar().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_normal), null)
        } else {
            getTvToolBar().setOnClickListener(null)
        }

        mStoreList?.clear()
        mlist.clear()
        mlist.addAll(topFiftyInfo.select_list)
        mStoreList?.addAll(topFiftyInfo.store_list)
        topFiftyAdapter?.notifyDataSetChanged()

        // Scrolls back to the top only when more than one store came back.
        if (topFiftyInfo.store_list.size > 1) {
            recycler_top_fifty.smoothScrollToPosition(0)
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun killMyself() {

    }

    override fun launchActivity(intent: Intent) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component around a module that holds this view, then injects the presenter
        // into this activity.
        DaggerStorePerformanceTopFiftyComponent
                .builder()
                .appComponent(appComponent)
                .storePerformanceTopFiftyModule(StorePerformanceTopFiftyModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_store_performance_top_fifty
    override fun initData(savedInstanceState: Bundle?) {
        // Created first because refreshAdapter clears and fills it.
        mlist = ArrayList()
        setTitle("门店业绩")

        // The !! throws when no user info is stored.
        token = ManagerApplication.ourInstance.userInfo?.token!!
        timeType = "today"
        rankType = "rengou"
        selectId = ""

        // initRecyclerView must come before initListener: switchButton would throw if read unset,
        // and the item-click listener would be skipped while topFiftyAdapter is still null.
        initRecyclerView()
        initListener()


        // First request: "today", "rengou", no selectId and empty dates.
        mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
    }

    private fun initListener() {
        getMultipleStatusView().setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
            }
        })

        // Toggling swaps only rankType ("baobei" when checked, "rengou" when not) and keeps the
        // period and dates.
        switchButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rankType = if (isChecked) {
                    "baobei"
                } else {
                    "rengou"
                }

                mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
            }
        })

        // The detail screen gets the store id, timeType and selectId; rankType and the custom
        // dates are not passed.
        topFiftyAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val store: Store = adapter?.data?.get(position) as Store
                val intent = Intent(ourActivity, StorePerformanceDetailActivity::class.java)
                intent.putExtra("STORE_ID", store.store_id)
                intent.putExtra("BUNDLE_1", timeType)
                intent.putExtra("BUNDLE_2", selectId)
                startActivity(intent)
            }
        })

        getTvToolBar().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                // A new popup is built on each tap from the current popSelect and selectPos.
                val selectTypePopWindow = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
                selectTypePopWindow.showPopupWindow(getLinearToolBar())
                selectTypePopWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                    override fun itemClick(pos: Int) {
                        // Clearing isInit stops later responses from overwriting the chosen title.
                        isInit = false
                        selectPos = pos
                        selectId = popSelect[pos].type
                        getTvToolBar().text = popSelect[pos].project_name
                        mPresenter?.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
                    }
                })
            }
        })
    }

    private var popSelect = ArrayList<SelectType>()
    private var isInit = true
    private fun initRecyclerView() {
        // The radio header is inflated on its own and added as an adapter header, so it scrolls
        // with the list. setHeaderAndEmpty(true) keeps it shown beside the empty view.
        val radioGroup5 = View.inflate(this, R.layout.include_radio_group_5, null)
        switchButton = radioGroup5.findViewById(R.id.switch_button)
        // The switch is made visible here, since only this screen uses the ranking toggle.
        switchButton.visibility = View.VISIBLE
        tv_include_5_time = radioGroup5.findViewById(R.id.tv_include_5_time)
        radio_today = radioGroup5.findViewById(R.id.radio_today)
        radio_week = radioGroup5.findViewById(R.id.radio_week)
        radio_month = radioGroup5.findViewById(R.id.radio_month)
        radio_total = radioGroup5.findViewById(R.id.radio_total)
        radio_defined = radioGroup5.findViewById(R.id.radio_defined)

        radio_today.setOnClickListener(this)
        radio_week.setOnClickListener(this)
        radio_month.setOnClickListener(this)
        radio_total.setOnClickListener(this)
        radio_defined.setOnClickListener(this)

        // The list is created before the adapter, which keeps this reference for later refills.
        mStoreList = ArrayList()
        topFiftyAdapter = TopFiftyAdapter(mStoreList!!)
        topFiftyAdapter?.addHeaderView(radioGroup5)
        recycler_top_fifty.layoutManager = LinearLayoutManager(this)
        recycler_top_fifty.adapter = topFiftyAdapter
        topFiftyAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
        topFiftyAdapter?.setHeaderAndEmpty(true)
    }

    private var intExtra = 0
}
