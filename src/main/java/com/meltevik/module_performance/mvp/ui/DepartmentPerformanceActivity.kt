/*
 * Shows department performance for a chosen time range and lets the user open a per-department or
 * overall project overview. A range (today, week, month, total, or a custom pair of dates picked
 * in SelectDateActivity) is stored in timeType, startDate and endDate and sent to the presenter,
 * which answers through refreshDPList. One row set feeds three adapters: a header row plus data
 * rows go to the two vertical lists inside an inflated header view, and name, project count and
 * department id tiles go to a three-column grid that carries that header. The header must be
 * attached before the first response arrives, since refreshDPList writes to its views.
 */
package com.meltevik.module_performance.mvp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SpacesItemDecoration
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerOperationManagerRegionPerformanceComponent
import com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule
import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo
import com.meltevik.module_performance.mvp.presenter.OperationManagerRegionPerformancePresenter
import com.meltevik.module_performance.mvp.ui.adapter.LeftOperationPerformanceAdapter
import com.meltevik.module_performance.mvp.ui.adapter.OperationPerformanceAdapter
import com.meltevik.module_performance.mvp.ui.adapter.OperationPerformanceTotalAdapter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Locale

class DepartmentPerformanceActivity : BaseActivity<OperationManagerRegionPerformancePresenter>(), View.OnClickListener, OperationManagerRegionPerformanceContract.View {

    private lateinit var token: String
    /**
     * Empty for the preset ranges; set only from the date picker result in onActivityResult.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Shared by the table adapter and the left-column adapter; after a refresh, index 0 holds the
     * column-title row.
     */
    private lateinit var list: ArrayList<OperationPerformanceInfo>
    /**
     * Grid tiles, one per data row except the last, whose pro_num feeds the online-project count
     * instead.
     */
    private lateinit var totalList: ArrayList<OperationPerformanceInfo>
    private lateinit var totalAdapter: OperationPerformanceTotalAdapter
    private lateinit var adapter: OperationPerformanceAdapter
    private lateinit var leftRvOperationAdapter: LeftOperationPerformanceAdapter
    private lateinit var leftRvOperation: RecyclerView
    private lateinit var recyclerView: RecyclerView
    /**
     * One of "today", "week", "month", "total" or "defined"; onActivityResult reads it to restore
     * the radio selection when the picker is cancelled.
     */
    private lateinit var timeType: String
    private lateinit var tvTotal: TextView
    private lateinit var rlProjectLink: RelativeLayout


    /**
     * Supplies this screen's layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_operation_manager_region_performance
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("部门业绩总览")
        list = ArrayList()
        totalList = ArrayList()
        // Both list adapters receive the same list instance, so a refresh updates both from one
        // set of rows.
        adapter = OperationPerformanceAdapter(list)
        leftRvOperationAdapter = LeftOperationPerformanceAdapter(list)
        totalAdapter = OperationPerformanceTotalAdapter(totalList)

        findViewById<RadioButton>(R.id.radio_today).setOnClickListener(this)
        findViewById<RadioButton>(R.id.radio_week).setOnClickListener(this)
        findViewById<RadioButton>(R.id.radio_month).setOnClickListener(this)
        findViewById<RadioButton>(R.id.radio_total).setOnClickListener(this)
        findViewById<RadioButton>(R.id.radio_defined).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recycler_view_operation_project).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_view_operation_project).adapter = totalAdapter
        findViewById<RecyclerView>(R.id.recycler_view_operation_project).addItemDecoration(SpacesItemDecoration(UtilTools.dip2px(ourActivity, 5f)))
        // The !! throws if there is no user info or no token, so this screen requires a logged-in
        // user.
        token = ManagerApplication.getOurInstance().userInfo?.token!!
        timeType = "today"
        // Runs before the first request so rlProjectLink, tvTotal and the lateinit lists exist
        // when refreshDPList runs.
        initHeaderView()
        mPresenter?.getOperationPerformance(token, timeType, startDate, endDate)//默认今日
        initListener()

    }


    private fun initListener() {
        mPresenter?.getOperationPerformance(token, timeType, startDate, endDate)
        // Tapping a grid tile opens the overview scoped to that tile's department through the
        // BUNDLE_2 extra.
        totalAdapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as OperationPerformanceInfo
            val intent = Intent(ourActivity, PerformanceOverViewActivity::class.java)
            intent.putExtra("TYPE", 1)
            intent.putExtra("BUNDLE_2", info.department_id)
            startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initHeaderView() {
        // The header holds the table, the left column and the project link, and lives above the
        // grid through addHeaderView.
        val header = View.inflate(this, R.layout.header_region_performance, null)
        recyclerView = header.findViewById(R.id.recycler_view_operation_manager)
        rlProjectLink = header.findViewById(R.id.rl_operation_performance_project)
        rlProjectLink.setOnClickListener(this)
        tvTotal = header.findViewById(R.id.tv_total)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        //左侧list
        leftRvOperation = header.findViewById(R.id.leftRvOperation)
        leftRvOperation.layoutManager = LinearLayoutManager(this)
        leftRvOperation.adapter = leftRvOperationAdapter
        totalAdapter.addHeaderView(header)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module bound to this view; inject(this) fills the injected
        // members, such as the presenter reached through mPresenter.
        DaggerOperationManagerRegionPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .operationManagerRegionPerformanceModule(OperationManagerRegionPerformanceModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(ourActivity, message)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshDPList(data: ArrayList<OperationPerformanceInfo>) {
        list.clear()
        totalList.clear()
        list.addAll(data)

        for (item in data) {
            totalList.add(OperationPerformanceInfo(item.name, null, null, null, null, null, item.pro_num, item.department_id))
        }
        list.add(0, OperationPerformanceInfo("部门", "报备", "有效报备", "到访", "认购", "签约", null, null))
        adapter.replaceData(list)
        leftRvOperationAdapter.replaceData(list)
        // The project link stays hidden unless the last row has a non-empty pro_num; a refresh
        // never hides it again.
        if (!totalList[totalList.size - 1].pro_num.isNullOrEmpty()) {
            rlProjectLink.visibility = View.VISIBLE
            tvTotal.text = "上线项目(" + totalList[totalList.size - 1].pro_num + "个)"
        }
        // The last row is taken out after its count is read, so it never appears as a tile.
        totalList.removeAt(totalList.size - 1)
        totalAdapter.replaceData(totalList)
    }

    override fun killMyself() {
        finish()
    }

    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    override fun onClick(v: View?) {
        // Reports the click to WmdaAgent before dispatching on the view id.
        WmdaAgent.onViewClick(v)
        when (v!!.id) {
            R.id.rl_operation_performance_project -> {//上线项目总览
                // Unlike a grid tile, this opens the overview with only TYPE 1 and no department
                // id.
                val intent = Intent(ourActivity, PerformanceOverViewActivity::class.java)
                intent.putExtra("TYPE", 1)
                startActivity(intent)
            }
            R.id.radio_today -> {
                // The preset ranges hide the custom-date label and clear both dates before
                // requesting again.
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
                val intent = Intent(ourActivity, SelectDateActivity::class.java)
                // Request code 0 is the only code onActivityResult parses.
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-null data means the picker returned dates, so the custom label is shown and a
        // "defined" request follows whatever the request code is.
        if (data != null) {
            findViewById<TextView>(R.id.tv_include_5_time).visibility = View.VISIBLE
            when (requestCode) {
                0 -> {
                    startDate = data.getStringExtra("START_DATE")
                    // Parsing and then formatting gives both dates the yyyy-MM-dd form before they
                    // are shown or sent. endDate is converted only when non-empty, because parsing
                    // an empty string throws.
                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    startDate = fmt.format(fmt.parse(startDate))
                    endDate = data.getStringExtra("END_DATE")
                    if (endDate.isNotEmpty()) {
                        endDate = fmt.format(fmt.parse(endDate))
                    }
                    // With both dates the label reads "start ~ end"; otherwise it shows whichever
                    // single date is present.
                    if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_include_5_time).text = "$startDate ~ $endDate"
                    } else {
                        findViewById<TextView>(R.id.tv_include_5_time).text = "$startDate$endDate"
                    }
                }
            }
            timeType = "defined"
            mPresenter?.getOperationPerformance(token, timeType, startDate, endDate)
        } else {
            // No data means the picker was cancelled. If no custom range is showing, the radio
            // button for the previous timeType is checked again, so tapping radio_defined does not
            // leave that button selected over the earlier range's figures. When a custom range
            // label is already visible, nothing is restored.
            if (findViewById<TextView>(R.id.tv_include_5_time) != null) {
                val visibility = findViewById<TextView>(R.id.tv_include_5_time).visibility
                if (visibility != View.VISIBLE) {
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


    private fun setInformation(timeType: String, visibility: Int, startDate: String, endDate: String) {
        // The parameters have the same names as the fields, so this@ qualifies each field write
        // and the field reads in the request.
        this@DepartmentPerformanceActivity.timeType = timeType
        findViewById<TextView>(R.id.tv_include_5_time).visibility = visibility
        this@DepartmentPerformanceActivity.startDate = startDate
        this@DepartmentPerformanceActivity.endDate = endDate
        mPresenter?.getOperationPerformance(token, this@DepartmentPerformanceActivity.timeType, this@DepartmentPerformanceActivity.startDate, this@DepartmentPerformanceActivity.endDate)
    }
}
