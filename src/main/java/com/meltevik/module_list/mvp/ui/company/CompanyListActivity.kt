/*
 * Shows a paged, pull-to-refresh list of companies with a filter bar, a map button and a search
 * action. The injected presenter fetches a page in getData from the current area, plate, company
 * type and manager status, and answers through getCompanyData and getTotalCount. Filter choices
 * arrive as event-bus events that store a value and start a refresh. Two flags are cleared when
 * the detail or map screen opens and are set again in onResume, so some events are ignored
 * meanwhile.
 */
package com.meltevik.module_list.mvp.ui.company

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.CompanyTypeFilterEvent
import com.meltevik.commonsdk.eventbus.ManagerStatusFilterEvent
import com.meltevik.commonsdk.eventbus.TwoFilterEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.FilterFragment
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerCompanyListComponent
import com.meltevik.module_list.di.module.CompanyListModule
import com.meltevik.module_list.mvp.model.entity.Company
import com.meltevik.module_list.mvp.presenter.CompanyListPresenter
import com.meltevik.module_list.mvp.ui.adapter.CompanyAdapter
import com.meltevik.module_list.mvp.ui.map.StoreCompanyMapActivity
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CompanyListActivity : BaseSwipeRecycleActivity<Company, CompanyListPresenter>(), com.meltevik.module_list.mvp.contract.CompanyListContract.View {

    // Reset in onResume; cleared while a screen opened from this list is in front
    private var isNotIntoList = true
    /**
     * While false, both the manager-status and company-type events are ignored; isNotIntoList
     * blocks only manager-status events.
     */
    private var isNotIntoListOfLocation = true
    private lateinit var rlButton: RelativeLayout

    /**
     * Sent to the presenter as they stand; "" is the value before any filter event and after the
     * area filter is cleared.
     */
    private var areaId = ""
    private var plateId = ""
    private var managerStatus = ""
    private var companyType = ""

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    /**
     * The first page creates the adapter once, with the no-data text and image; later pages go
     * through refreshAdapter.
     */
    override fun getCompanyData(data: ArrayList<Company>) {
        if (baseModelAdapter == null) {
            getAdapter(CompanyAdapter(data), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(data)
        }
    }

    /**
     * The count is inserted as given, so "12" puts 12 inside the title.
     */
    override fun getTotalCount(count: String) {
        getTvToolBar().text = "机构($count 家)"
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun initView(bundle: Bundle?): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Setting both flags back lets filter events refresh the list again after returning from
        // the detail or map screen.
        isNotIntoList = true
        isNotIntoListOfLocation = true
        LogUtil.wmdaSetEventWithParam(1000002L)
    }

    override fun initEvent() {
        setTitle("机构")
        setButtonVisiable(View.VISIBLE)
        getToolBarLine().visibility = View.GONE

        val view = android.view.LayoutInflater.from(this).inflate(R.layout.layout_filter_view, null, false)
        val fragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
        // The thirteen positional flags show only the second, fifth and tenth filters, and the
        // gravity list places them at start, end and centre.
        fragment.setShowViews(false, true, false, false,
                true, false, false, false, false, true, false, false, false)
        fragment.setFilterGravity(0, Gravity.START, 0, 0,
                Gravity.END, 0, 0, 0, 0, Gravity.CENTER, 0, 0, 0)
        // addView appends the bar, so child 0 is still the existing list content; placing it BELOW
        // llFilter keeps it from being drawn under the bar.
        getRlSwipeContent().addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.llFilter)
        getRlSwipeContent().getChildAt(0).layoutParams = params
        getRecycler().setBackgroundColor(ourActivity.resources.getColor(R.color.white))
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color))
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The company id goes to the detail screen under BUNDLE_1. Clearing isNotIntoList
                // afterwards makes manager-status events received while that screen is open leave
                // this list alone.
                val item = adapter?.data!![position] as Company
                val intent = Intent(ourActivity, CompanyDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", item.company_id)
                startActivity(intent)
                isNotIntoList = false
            }
        })
        getMultipleStatusView().setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            getMultipleStatusView().showContent()
            getRefreshLayout().autoRefresh()
        }

        rlButton = findViewById(R.id.rl_button)
        rlButton.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The map screen gets 0 under BUNDLE_1 and "company" under BUNDLE_2. Clearing
            // isNotIntoListOfLocation then blocks both gated events until onResume.
            val intent = Intent(ourActivity, StoreCompanyMapActivity::class.java)
            intent.putExtra("BUNDLE_1", 0)
            intent.putExtra("BUNDLE_2", "company")
            startActivity(intent)
            isNotIntoListOfLocation = false
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to CompanyListModule as the view and injects the presenter that
        // getData calls.
        DaggerCompanyListComponent
                .builder()
                .appComponent(appComponent)
                .companyListModule(CompanyListModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        val submit = menu?.findItem(R.id.menu_submit)
        // Keeps the entry's id but shows only the search icon.
        submit?.title = ""
        submit?.icon = ourActivity.resources.getDrawable(R.mipmap.search)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_submit) {
            val intent = Intent(ourActivity, ProjectSearchActivity::class.java)
            // Search opens the shared search screen with SEARCH_TYPE "company".
            intent.putExtra("SEARCH_TYPE", "company")
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getData() {
        mPresenter?.companyList(areaId, plateId, companyType,
                managerStatus, page)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAreaFilterEvent(twoFilterEvent: TwoFilterEvent) {
        // A null plate clears both ids. Otherwise areaId takes the plate's pid and plateId its id,
        // and a null pid or id throws. No flag gates this handler, so it refreshes even while the
        // detail or map screen is open.
        if (twoFilterEvent.plate == null) {
            areaId = ""
            plateId = ""
        } else {
            areaId = twoFilterEvent.plate?.pid!!
            plateId = twoFilterEvent.plate?.id!!
        }

        getRefreshLayout().autoRefresh()
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun onManagerStatusFilterEvent(managerStatusFilterEvent: ManagerStatusFilterEvent) {
        // Applied only if neither the detail nor the map screen was opened since the last
        // onResume; a skipped value is dropped, not kept.
        if (isNotIntoList && isNotIntoListOfLocation) {
            managerStatus = managerStatusFilterEvent.managerStatusId
            getRefreshLayout().autoRefresh()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onCooperationEvent(companyTypeFilterEvent: CompanyTypeFilterEvent) {
        // Gated only by the map flag, so this still applies while a company detail screen is open.
        if (isNotIntoListOfLocation) {
            companyType = companyTypeFilterEvent.companyTypeId
            getRefreshLayout().autoRefresh()
        }
    }
}
