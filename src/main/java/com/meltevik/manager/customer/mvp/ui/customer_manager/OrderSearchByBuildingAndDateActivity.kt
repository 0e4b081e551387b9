/*
 * Lets the user pick one building from a list and a date range, then returns both to the calling
 * screen as an activity result. On start it asks the presenter for the user's buildings;
 * userBuildings receives that list, keeps it as initData and builds the adapter over it. Typing in
 * the search box hands the query and a list to the presenter's searchList, while clearing the box
 * puts initData back. A row tap marks one building as selected, the time label opens
 * SelectDateActivity, and the toolbar menu packs the building ids and dates into the result intent
 * and finishes.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerOrderSearchByBuildingAndDateComponent
import com.meltevik.manager.customer.di.module.OrderSearchByBuildingAndDateModule
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract
import com.meltevik.manager.customer.mvp.model.entity.Buildings
import com.meltevik.manager.customer.mvp.presenter.OrderSearchByBuildingAndDatePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.OrderSearchByBuildingAndDateAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Locale

class OrderSearchByBuildingAndDateActivity : BaseActivity<OrderSearchByBuildingAndDatePresenter>(), OrderSearchByBuildingAndDateContract.View {

    /**
     * The building last tapped. While it is null the result carries empty strings for both
     * building ids.
     */
    private var buildings: Buildings? = null
    /**
     * Full, unfiltered building list; it is restored into the adapter whenever the search text
     * becomes empty.
     */
    private var initData: ArrayList<Buildings>? = null
    private var searchAdapter: OrderSearchByBuildingAndDateAdapter? = null
    /**
     * Request code for the date picker, matched again in onActivityResult.
     */
    private val REQUEST_SELECT = 1
    /**
     * Both dates hold yyyy-MM-dd text once a date has been picked; endDate stays empty when the
     * picker returns no end date.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    override fun refreshAdapter(data: MutableList<Buildings>) {
        searchAdapter?.setNewData(data)
    }

    override fun userBuildings(data: MutableList<Buildings>) {
        // The adapter is created only here, so searchAdapter stays null until the building list
        // arrives, and earlier searches pass null data.
        initData = data as ArrayList<Buildings>?
        searchAdapter = OrderSearchByBuildingAndDateAdapter(initData!!)
        // Shown by the adapter whenever the current list, such as a filtered result, has no rows.
        searchAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
        findViewById<RecyclerView>(R.id.recycler_view_search).adapter = searchAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("检索")
        findViewById<RecyclerView>(R.id.recycler_view_search).layoutManager = LinearLayoutManager(this@OrderSearchByBuildingAndDateActivity)
        initListener()
        mPresenter?.userBuildings()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderSearchByBuildingAndDateComponent
                .builder()
                .appComponent(appComponent)
                .orderSearchByBuildingAndDateModule(OrderSearchByBuildingAndDateModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        setContentView(R.layout.activity_multiple_blue)
        return R.layout.activity_customer_search_by_project
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.name_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun initListener() {
        val etSearchProject = findViewById<XEditText>(R.id.et_search_project)
        // Runs on the send action or an Enter key event. It searches the rows currently shown, not
        // initData, so repeated submits narrow the visible result. Returning false leaves the
        // default editor handling in place.
        etSearchProject.setOnEditorActionListener { _, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND || (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode)) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                mPresenter?.searchList(findViewById<XEditText>(R.id.et_search_project).text.toString(), searchAdapter?.data)
            }
            false
        }
        etSearchProject.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Each change to a non-empty query filters the full initData list rather than the
                // already filtered rows.
                if (editable.toString().isNotEmpty()) {
                    mPresenter?.searchList(editable.toString(), initData)
                } else {
                    initData?.let {
                        searchAdapter?.setNewData(it)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycler_view_search).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the currently displayed, possibly filtered, data. Only one row
                // stays checked: tapping position 2 of 4 rows sets isCheck true at index 2 and
                // false at 0, 1 and 3.
                buildings = searchAdapter!!.data[position]
                searchAdapter?.data?.forEachIndexed { index, any ->
                    any.isCheck = index == position
                }
                searchAdapter?.notifyDataSetChanged()
            }
        })
        // Any menu item click returns the selection. It does so even when no building or date has
        // been chosen, in which case empty strings are sent.
        getToolBar().setOnMenuItemClickListener {
            val intent = Intent()
            intent.putExtra("oldBuildingsId", buildings?.buildings_ancient_id ?: "")
            intent.putExtra("buildingsId", buildings?.buildings_id ?: "")
            intent.putExtra("START_DATE", startDate)
            // A single-day choice is sent as a range whose END_DATE equals START_DATE.
            if (endDate.isEmpty()){
                intent.putExtra("END_DATE", startDate)
            }else{
                intent.putExtra("END_DATE", endDate)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
            return@setOnMenuItemClickListener true
        }

        findViewById<TextView>(R.id.tv_select_time).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The picked dates come back through onActivityResult under REQUEST_SELECT.
            startActivityForResult(Intent(getOurActivity(), SelectDateActivity::class.java), REQUEST_SELECT)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned intent for this request updates the dates.
        if (data != null) {
            if (requestCode == REQUEST_SELECT) {
                startDate = data.getStringExtra("START_DATE")!!
                var format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing and then formatting rewrites the text in strict yyyy-MM-dd form,
                // zero-padding a one-digit month or day. The start date must be present and
                // parseable, because only the end date is checked for emptiness before it is
                // parsed.
                startDate=format.format(format.parse(startDate))

                endDate = data.getStringExtra("END_DATE")!!
                if (endDate.isNotEmpty()){
                    endDate=format.format(format.parse(endDate))
                }
                val tvSelectTime = findViewById<TextView>(R.id.tv_select_time)
                // With both dates set, the label reads "start ~ end". Otherwise the concatenation
                // shows only the start date.
                if (startDate.isNotEmpty()&&endDate.isNotEmpty()) {
                    tvSelectTime.text = "$startDate ~ $endDate"
                }else{
                    tvSelectTime.text = startDate+endDate
                }
            }
        }
    }

}
