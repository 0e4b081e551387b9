/*
 * Shows a broker's details on the company-detail layout. It reads the broker id and phone from the
 * launching intent, asks the presenter for the detail rows, and renders them through
 * MultipleBrokerDetailAdapter once they arrive in brokerInfo. Row child clicks open either the
 * cooperation-project list or a date picker. The picked range goes back to the presenter, and
 * refreshBrokerPerformance writes returned totals into the existing performance row in place.
 */
package com.meltevik.module_list.mvp.ui.broker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerBrokerDetailActivityComponent
import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract
import com.meltevik.module_list.mvp.model.entity.MultipleBrokerDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.presenter.BrokerDetailActivityPresenter
import com.meltevik.module_list.mvp.ui.adapter.MultipleBrokerDetailAdapter
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 经纪人详情，复用公司详情页面即可
 */
class BrokerDetailActivityActivity : BaseActivity<BrokerDetailActivityPresenter>(), BrokerDetailActivityContract.View {
    /**
     * Created on the first brokerInfo call and reused afterwards. refreshBrokerPerformance
     * dereferences it with !!, so it must not run before detail rows have arrived.
     */
    private var multipleAdapter: MultipleBrokerDetailAdapter? = null
    /**
     * Bound in initData before the presenter is called, because the view callbacks switch it
     * between the content and no-network states.
     */
    private lateinit var multiple_status_view: MultipleStatusView
    /**
     * Holds the rows last passed to brokerInfo. refreshBrokerPerformance edits entries of this
     * list directly and then notifies the adapter.
     */
    private var brokerDetailList = arrayListOf<MultipleBrokerDetail>()
    /**
     * Taken from the BUNDLE_1 extra and used for the detail request, the project-list intent and
     * the performance request.
     */
    private var brokerId = ""
    private var brokerPhone = ""
    /**
     * Request code that ties the SelectDateActivity result back to onActivityResult.
     */
    val REQUEST_SELECT = 1
    /**
     * The last picked range in yyyy-MM-dd form. endDate stays empty when the picker returns an
     * empty end date.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Builds this screen's Dagger component with the activity's module and injects the activity's
     * dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBrokerDetailActivityComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .brokerDetailActivityModule(com.meltevik.module_list.di.module.BrokerDetailActivityModule(this))
                .build()
                .inject(this)
    }

    /**
     * Reuses the company-detail layout, which is where btn_contact_company and recycler_company
     * below come from.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        multiple_status_view = findViewById(R.id.multiple_status_view) as MultipleStatusView
        brokerId = intent.getStringExtra("BUNDLE_1")
        brokerPhone = intent.getStringExtra("BUNDLE_2")
        setTitle("经纪人详情")
        // Shows and relabels the layout's contact button for a broker; tapping it dials
        // brokerPhone through UtilTools.callPhone.
        findViewById<Button>(R.id.btn_contact_company).visibility = View.VISIBLE//联系经纪人

        findViewById<Button>(R.id.btn_contact_company).text = "联系经纪人"
        findViewById<Button>(R.id.btn_contact_company).setOnClickListener {
            UtilTools.callPhone(ourActivity, brokerPhone)
        }
        // The list gets its layout manager and divider before data is requested, so brokerInfo
        // only has to attach or refresh an adapter.
        findViewById<RecyclerView>(R.id.recycler_company).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_company).addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, R.color.color_bg))
        // The presenter answers through brokerInfo or noNetViewShow.
        mPresenter?.brokerInfo(brokerId)

        // A single child-click listener on the RecyclerView handles taps inside any row; clicks on
        // view ids other than the two below do nothing.
        findViewById<RecyclerView>(R.id.recycler_company).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when {
                    view?.id == R.id.rl_cooperation_project_man_des -> {//合作项目列表
                        var intent = Intent(ourActivity, CooperationProjectsListActivity::class.java)
                        intent.putExtra("BUNDLE_4", "broker")//forward type是broker
                        intent.putExtra("BUNDLE_3", brokerId)
                        intent.putExtra("FROM_DETAIL_TO_PROJECT", "FROM_DETAIL_TO_PROJECT")
                        startActivity(intent)
                    }
                    view?.id == R.id.iv_performance_click -> {//业绩
                        // The chosen range comes back in onActivityResult under REQUEST_SELECT.
                        startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), REQUEST_SELECT)
                    }
                }
            }

        })
    }

    /**
     * Runs for any result that carries data under REQUEST_SELECT. Parsing and then formatting with
     * yyyy-MM-dd rewrites the start date in that fixed pattern before it is sent, for example
     * zero-padding a one-digit month.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == REQUEST_SELECT) {
            startDate = data.getStringExtra("START_DATE")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            startDate = simpleDateFormat.format(simpleDateFormat.parse(startDate))

            endDate = data.getStringExtra("END_DATE")
            // An empty end date is passed on unchanged, because parsing an empty string would
            // throw a ParseException.
            if (endDate.isNotEmpty()) {
                endDate = simpleDateFormat.format(simpleDateFormat.parse(endDate))
            }
            // Requests the broker's totals for the chosen range, sending the type "broker" and
            // brokerId.
            mPresenter?.performanceData("broker", brokerId, startDate, endDate)//传经纪人ID和开始结束时间
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Records the event with LogUtil on every resume, including returns from the date picker
        // or the project list.
        LogUtil.wmdaSetEventWithParam(1000007L)
    }

    /**
     * Shows content, then builds the adapter on the first call and replaces its data on later
     * calls, so repeated loads reuse one adapter.
     */
    override fun brokerInfo(list: ArrayList<MultipleBrokerDetail>) {
        multiple_status_view.showContent()
        brokerDetailList = list
        if (multipleAdapter == null) {
            multipleAdapter = MultipleBrokerDetailAdapter(this, brokerDetailList)
            findViewById<RecyclerView>(R.id.recycler_company).adapter = multipleAdapter
        } else {
            multipleAdapter?.setNewData(brokerDetailList)
        }
    }

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * The performance row is at index 1, or at index 2 when row 1 is a SRORE_LABLE row. For
     * example, row types [any, SRORE_LABLE, performance] give changeIndex 2. This needs at least
     * two rows, and three in the label case.
     */
    override fun refreshBrokerPerformance(storeResult: StoreResult) {
        var changeIndex = 1
        if (multipleAdapter!!.data[1].itemType == MultipleBrokerDetail.SRORE_LABLE) {
            changeIndex = 2
        }
        // Writes go into the existing row's broker_result, and only that position is redrawn. If
        // brokerDetail or broker_result is null the writes are skipped, but the row is still
        // notified.
        var performanceRow = brokerDetailList[changeIndex]
        performanceRow.brokerDetail?.broker_result?.start_date = storeResult.start_date
        performanceRow.brokerDetail?.broker_result?.end_date = storeResult.end_date
        performanceRow.brokerDetail?.broker_result?.baobei_total = storeResult.baobei_total
        performanceRow.brokerDetail?.broker_result?.report_total = storeResult.report_total.toString()
        performanceRow.brokerDetail?.broker_result?.daofang_total = storeResult.daofang_total
        performanceRow.brokerDetail?.broker_result?.rengou_total = storeResult.rengou_total
        performanceRow.brokerDetail?.broker_result?.qianyue_total = storeResult.qianyue_total
        multipleAdapter?.notifyItemChanged(changeIndex)
    }
}
