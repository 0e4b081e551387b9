/*
 * Shows a paged, filterable list of stores, optionally limited to one company passed in the launch
 * extras. initEvent reads the extras and wires up the filter bar, item taps and the map button.
 * getData sends the current filter fields and page to the presenter, which answers through
 * storeInfo to fill or refresh the adapter. Filter events arriving on the main thread overwrite
 * one filter field and trigger a refresh, which calls getData again. The isNotIntoListOfLocation
 * flag is cleared when the map opens and set again in onResume, so manager and belongs events from
 * the map screen do not change this list.
 */
package com.meltevik.module_list.mvp.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.BelongsFilterEvent
import com.meltevik.commonsdk.eventbus.ManagerStatusFilterEvent
import com.meltevik.commonsdk.eventbus.PerformanceStatusFilterEvent
import com.meltevik.commonsdk.eventbus.TwoFilterEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.FilterFragment
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerStoreListComponent
import com.meltevik.module_list.di.module.StoreListModule
import com.meltevik.module_list.mvp.contract.StoreListContract
import com.meltevik.module_list.mvp.model.entity.StoreBean
import com.meltevik.module_list.mvp.model.entity.StoreInfo
import com.meltevik.module_list.mvp.presenter.StoreListPresenter
import com.meltevik.module_list.mvp.ui.adapter.StoreAdapter
import com.meltevik.module_list.mvp.ui.map.StoreCompanyMapActivity
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class StoreListActivity : BaseSwipeRecycleActivity<StoreBean, StoreListPresenter>(), StoreListContract.View {
    private var isNotIntoListOfLocation: Boolean = true//为false时表示已进入门店地图，忽略部分筛选事件
    private var fromDetailToStore: String = ""//从详情进入门店列表时传过来的参数
    private lateinit var rlButton: RelativeLayout
    /**
     * Each filter field starts empty and is passed to the presenter as it stands; an empty value
     * means that filter is not set.
     */
    private var areaId: String = ""
    private var plateId: String = ""
    private var managerStatus: String = ""
    private var performanceStatus: String = ""
    private var accountId: String = ""
    private var companyId: String = ""

    /**
     * The first response creates the adapter with its empty-state text and icon, and later
     * responses only replace its data. For example, a total of 12 makes the title read 门店(12家).
     */
    override fun storeInfo(storeInfo: StoreInfo) {
        getTvToolBar().text = "门店(${storeInfo.total}家)"
        if (baseModelAdapter == null) {
            getAdapter(StoreAdapter(storeInfo.lists as ArrayList<StoreBean>), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(storeInfo.lists as ArrayList<StoreBean>)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Runs again when the user returns from the map, so manager and belongs filter events are
     * handled here once more.
     */
    override fun onResume() {
        super.onResume()
        isNotIntoListOfLocation = true
        LogUtil.wmdaSetEventWithParam(1000004L)
    }

    override fun initEvent() {
        setTitle("门店")
        intent.extras?.let {
            companyId = it.getString("BUNDLE_1", "")
            fromDetailToStore = it.getString("FROM_DETAIL_TO_STORE", "")
        }

        getToolBarLine().visibility = View.GONE

        // The filter bar is appended, so child 0 is still the existing content, which is then
        // anchored below llFilter so the list is not hidden under the filter bar.
        val filterView = LayoutInflater.from(this).inflate(R.layout.layout_filter_view, null, false)
        getRlSwipeContent().addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        getRlSwipeContent().getChildAt(0).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.llFilter)
        }
        getRecycler().setBackgroundColor(ourActivity.resources.getColor(R.color.white))
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color))
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // When the list was opened from a detail screen with the FROM_DETAIL_TO_STORE
                // marker, tapping an item does nothing.
                if (fromDetailToStore != "FROM_DETAIL_TO_STORE") {
                    val storeBean = adapter!!.data[position] as StoreBean
                    startActivity(Intent(ourActivity, StoreDetailActivity::class.java).apply {
                        putExtra("BUNDLE_1", storeBean.store_id)
                    })
                }
            }
        })

        // Opening the map clears the flag, so manager and belongs filter events are ignored until
        // onResume sets it again.
        rlButton = findViewById(R.id.rl_button)
        rlButton.setOnClickListener {
            WmdaAgent.onViewClick(it)
            startActivity(Intent(ourActivity, StoreCompanyMapActivity::class.java).apply {
                putExtra("BUNDLE_1", 1)
                putExtra("BUNDLE_2", "store")
            })
            isNotIntoListOfLocation = false
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreListComponent.builder()
                .appComponent(appComponent)
                .storeListModule(StoreListModule(this))
                .build()
                .inject(this)
    }

    /**
     * The page comes from the base class. Every filter set so far, plus any company id from the
     * extras, is sent with each request.
     */
    override fun getData() {
        mPresenter?.getStoreList(areaId, plateId, managerStatus, performanceStatus, accountId, page, companyId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // companyId must already have been read from the extras in initEvent, because it decides
        // the layout. With no company, the search icon and button are added, and four of the
        // thirteen filters are shown with their own alignments. With a company, only the fifth
        // filter is shown, aligned to the end.
        if (companyId.isEmpty()) {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            val item = menu?.findItem(R.id.menu_submit)
            item?.title = ""
            item?.icon = ourActivity.resources.getDrawable(R.mipmap.search)
            setButtonVisiable(View.VISIBLE)

            // The cast throws if the layout has no FilterFragment under this id.
            val filterFragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
            filterFragment.setShowViews(false, true, false, false, true, true, true,
                    false, false, false, false, false, false)
            filterFragment.setFilterGravity(0, Gravity.START, 0, 0, Gravity.END,
                    Gravity.CENTER, Gravity.CENTER, 0, 0, 0, 0, 0, 0)
        } else {
            val filterFragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
            filterFragment.setShowViews(false, false, false, false, true,
                    false, false, false, false, false, false, false, false)
            filterFragment.setFilterGravity(0, 0, 0, 0, Gravity.END,
                    0, 0, 0, 0, 0, 0, 0, 0)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the search item is handled here; it opens the search screen in store mode. Every item
     * is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_submit -> startActivity(Intent(ourActivity, ProjectSearchActivity::class.java).apply {
                putExtra("SEARCH_TYPE", "store")
            })
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAreaFilterEvent(twoFilterEvent: TwoFilterEvent) {
        // A null plate clears both the area and the plate filter. Otherwise the plate's parent id
        // becomes the area and its own id the plate.
        if (twoFilterEvent.plate == null) {
            areaId = ""
            plateId = ""
        } else {
            areaId = twoFilterEvent.plate!!.pid
            plateId = twoFilterEvent.plate!!.id
        }
        getRefreshLayout().autoRefresh()
    }

    /**
     * This event is dropped while the flag is false, so the filter value is not stored and is not
     * applied later.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onManagerStatusFilterEvent(managerStatusFilterEvent: ManagerStatusFilterEvent) {
        if (isNotIntoListOfLocation) {
            managerStatus = managerStatusFilterEvent.managerStatusId
            getRefreshLayout().autoRefresh()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onPerformanceStatusFilterEvent(performanceStatusFilterEvent: PerformanceStatusFilterEvent) {
        // Unlike the manager and belongs events, this one is applied whatever the flag's value.
        performanceStatus = performanceStatusFilterEvent.performanceStatusId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBelongsEvent(belongsFilterEvent: BelongsFilterEvent) {
        if (isNotIntoListOfLocation) {
            accountId = belongsFilterEvent.belongsId
            getRefreshLayout().autoRefresh()
        }
    }
}
