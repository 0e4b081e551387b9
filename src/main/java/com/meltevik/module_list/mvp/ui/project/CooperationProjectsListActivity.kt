/*
 * Shows a paged, pull-to-refresh list of cooperation projects in one of two modes chosen by the
 * launching intent. Without a BUNDLE_5 location it lists projects, optionally scoped by company,
 * store, broker and channel ids from the extras. With a location it lists nearby projects and
 * sends the coordinates to the presenter. The fields initEvent fills from the extras are what
 * getData, getTotalCount and onCreateOptionsMenu read to pick the mode and the search action.
 * Event-bus filter events update one field each and start a refresh; results come back through
 * getCooperationProjectData and getTotalCount.
 */
package com.meltevik.module_list.mvp.ui.project

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.AreaFilterEvent
import com.meltevik.commonsdk.eventbus.CooperationFilterEvent
import com.meltevik.commonsdk.eventbus.DateFilterEvent
import com.meltevik.commonsdk.eventbus.NearbyFilterEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.FilterFragment
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerCooperationProjectListComponent
import com.meltevik.module_list.di.module.CooperationProjectListModule
import com.meltevik.module_list.mvp.model.entity.CooperationProjects
import com.meltevik.module_list.mvp.presenter.CooperationProjectsListPresenter
import com.meltevik.module_list.mvp.ui.adapter.CooperationProjectAdapter
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CooperationProjectsListActivity : BaseSwipeRecycleActivity<CooperationProjects, CooperationProjectsListPresenter>(), com.meltevik.module_list.mvp.contract.CooperationProjectListContract.View {
    /**
     * Holds the FROM_DETAIL_TO_PROJECT extra; when it equals that same text, item clicks do
     * nothing.
     */
    private var fromStoreDetail = ""
    /**
     * Kept as strings. An empty latitude means plain list mode, and a non-empty one means nearby
     * mode.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Every filter and scope value defaults to "" and is passed to the presenter as it stands.
     */
    private var areaId = ""
    private var cooperationId = ""
    private var startDate = ""
    private var endDate = ""
    private var companyId = ""
    private var storeId = ""
    private var brokerId = ""
    private var channelType = ""

    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun getCooperationProjectData(data: ArrayList<CooperationProjects>) {
        // The first page creates the adapter with the no-data text and image; later pages go
        // through refreshAdapter.
        if (baseModelAdapter == null) {
            getAdapter(CooperationProjectAdapter(data), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(data)
        }
    }

    override fun getTotalCount(count: String) {
        // The title prefix follows the mode, and the count is inserted as given, so "8" appears
        // inside either title.
        if (latitude.isEmpty())
            getTvToolBar().text = "合作项目($count" + "个)"
        else
            getTvToolBar().text = "周边项目($count" + "个)"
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

    override fun initEvent() {
        // Each extra is read with "" as the default, and with no extras at all the fields keep "".
        intent.extras?.let { companyId = it.getString("BUNDLE_1", "") }
        intent.extras?.let { storeId = it.getString("BUNDLE_2", "") }
        intent.extras?.let { brokerId = it.getString("BUNDLE_3", "") }
        intent.extras?.let { channelType = it.getString("BUNDLE_4", "") }
        intent.extras?.let { fromStoreDetail = it.getString("FROM_DETAIL_TO_PROJECT", "") }

        getToolBarLine().visibility = View.GONE
        val view = android.view.LayoutInflater.from(this).inflate(R.layout.layout_filter_view, null, false)
        val fragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
        // A LatLng under BUNDLE_5 switches the screen to nearby mode.
        val latlng = intent.extras?.getParcelable<LatLng>("BUNDLE_5")
        if (latlng == null) {
            setTitle("合作项目")
            // With no company, store or broker scope, only the first and fourth filters show, at
            // start and end. A scoped list adds the eighth filter, so the fourth moves to the
            // centre and the eighth takes the end.
            if (companyId.isEmpty() && storeId.isEmpty() && brokerId.isEmpty()) {
                fragment.setShowViews(true, false, false, true,
                        false, false, false, false, false, false, false, false, false)
                fragment.setFilterGravity(Gravity.START, 0, 0,
                        Gravity.END, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            } else {
                fragment.setShowViews(true, false, false, true,
                        false, false, false, true, false, false, false, false, false)
                fragment.setFilterGravity(Gravity.START, 0, 0,
                        Gravity.CENTER, 0, 0, 0, Gravity.END, 0, 0, 0, 0, 0)
            }
        } else {
            // Storing the coordinates as decimal strings is what marks nearby mode for getData and
            // getTotalCount. This mode shows the third and fourth filters instead.
            latitude = latlng.latitude.toString()
            longitude = latlng.longitude.toString()

            setTitle("周边项目")
            fragment.setShowViews(false, false, true, true,
                    false, false, false, false, false, false, false, false, false)
            fragment.setFilterGravity(0, 0, Gravity.START,
                    Gravity.END, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        }
        // addView appends the filter bar, so child 0 is still the existing list content, which is
        // then laid out below llFilter.
        getRlSwipeContent().addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.llFilter)
        getRlSwipeContent().getChildAt(0).layoutParams = params

        getRecycler().setBackgroundColor(ourActivity.resources.getColor(R.color.white))
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color))
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // When opened with that marker from a store detail, the list is view-only.
                // Otherwise the clicked project's id goes to the detail screen under BUNDLE_1.
                if (fromStoreDetail != "FROM_DETAIL_TO_PROJECT") {
                    val item = adapter?.data!![position] as CooperationProjects
                    val intent = Intent(ourActivity, ProjectDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", item.project_id)
                    startActivity(intent)
                }
            }
        })
        // Retry hides the no-network view and starts a pull-to-refresh.
        getMultipleStatusView().setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            getMultipleStatusView().showContent()
            getRefreshLayout().autoRefresh()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to CooperationProjectListModule as the view and injects the
        // presenter that getData calls.
        DaggerCooperationProjectListComponent
                .builder()
                .appComponent(appComponent)
                .cooperationProjectListModule(CooperationProjectListModule(this))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.wmdaSetEventWithParam(1000010L)
    }

    override fun getData() {
        // Both calls send the same filters and an empty third argument. They differ only in
        // sending the coordinates in nearby mode and "" for both in list mode.
        if (latitude.isEmpty())
            mPresenter?.cooperationProjectList(startDate, endDate, "", areaId, channelType, brokerId, companyId, storeId, cooperationId,
                    "", "", page)
        else
            mPresenter?.cooperationProjectList(startDate, endDate, "", areaId, channelType, brokerId, companyId, storeId, cooperationId,
                    latitude, longitude, page)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Uses the ids initEvent read. Only an unscoped list gets the search icon; a list scoped
        // to a company, store or broker has no search action.
        if (companyId.isEmpty() && storeId.isEmpty() && brokerId.isEmpty()) {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            val submit = menu?.findItem(R.id.menu_submit)
            submit?.title = ""
            submit?.icon = ourActivity.resources.getDrawable(R.mipmap.search)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_submit) {
            val intent = Intent(ourActivity, ProjectSearchActivity::class.java)
            // Search opens the shared search screen with SEARCH_TYPE "project".
            intent.putExtra("SEARCH_TYPE", "project")
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAreaFilterEvent(areaFilterEvent: AreaFilterEvent) {
        // The area and nearby events both write areaId, so whichever arrives last decides the area
        // getData sends.
        areaId = areaFilterEvent.areaId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onNearbyFilterEvent(nearbyFilterEvent: NearbyFilterEvent) {
        // None of this class's handlers checks whether another screen is in front, so each
        // received event refreshes the list at once.
        areaId = nearbyFilterEvent.nearbyId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onCooperationFilterEvent(cooperationFilterEvent: CooperationFilterEvent) {
        cooperationId = cooperationFilterEvent.cooperationId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onDateFilterEvent(dateFilterEvent: DateFilterEvent) {
        // Both dates are replaced together, so an event carrying "" for both clears the range.
        startDate = dateFilterEvent.startDate
        endDate = dateFilterEvent.endDate
        getRefreshLayout().autoRefresh()
    }
}
