/*
 * Shows a paged, pull-to-refresh list of brokers. The list can be filtered by area and plate,
 * manager status, performance status and owning account, or limited to one store. The presenter
 * calls brokerInfo with each page. Filter choices arrive as event-bus events: each one writes a
 * field and asks for a refresh, and getData then sends every field to the presenter. When a store
 * id comes in with the intent, the filter bar and the search menu are never added.
 */
package com.meltevik.module_list.mvp.ui.broker

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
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
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerBrokerListComponent
import com.meltevik.module_list.di.module.BrokerListModule
import com.meltevik.module_list.mvp.contract.BrokerListContract
import com.meltevik.module_list.mvp.model.entity.BrokerBean
import com.meltevik.module_list.mvp.model.entity.BrokerInfo
import com.meltevik.module_list.mvp.presenter.BrokerListPresenter
import com.meltevik.module_list.mvp.ui.adapter.BrokerAdapter
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The fields below stay empty strings until a filter event or an intent extra sets them, and
 * getData sends them as they are.
 */
class BrokerListActivity : BaseSwipeRecycleActivity<BrokerBean, BrokerListPresenter>(), BrokerListContract.View {
    override fun initView(savedInstanceState: Bundle?): Int = 0

    private var areaId = "" //区域id
    private var plateId = "" //板块id
    private var managerStatus = "" //经纪人状态
    private var performanceStatus = "" //业绩状态
    private var accountId = "" //归属经纪人id
    private var storeId = "" //门店id
    /**
     * Only the exact value "FROM_DETAIL_TO_BROKER" counts as coming from a detail screen. Any
     * other value, or a missing extra, leaves the toolbar line hidden.
     */
    private var fromDetailToBroker = ""

    /**
     * The first response builds the adapter, with a no-data text and image for an empty list.
     * Later responses go to refreshAdapter instead. A total of 12 sets the title to "经纪人(12人)".
     */
    override fun brokerInfo(brokerInfo: BrokerInfo) {
        getTvToolBar().text = "经纪人(${brokerInfo.total}人)"
        if (baseModelAdapter == null) {
            getAdapter(BrokerAdapter(brokerInfo.list as ArrayList<BrokerBean>), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(brokerInfo.list as ArrayList<BrokerBean>)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    /**
     * The intent extras decide the layout. A non-empty BUNDLE_1 store id skips the filter bar, and
     * the toolbar divider stays visible only when opened from a detail screen.
     */
    override fun initEvent() {
        setTitle("经纪人")
        this.intent.extras?.let {
            storeId = it.getString("BUNDLE_1", "")
            fromDetailToBroker = it.getString("FROM_DETAIL_TO_BROKER", "")
        }
        val isFromDetail = fromDetailToBroker == "FROM_DETAIL_TO_BROKER"
        if (!isFromDetail) {
            getToolBarLine().visibility = View.GONE
        }
        if (storeId.isEmpty()) {
            // The filter layout is inflated with no parent and appended after the existing
            // content, so child 0 further down is still the list view.
            val filterView = LayoutInflater.from(this).inflate(R.layout.layout_filter_view, null, false)
            // The cast is to a non-null type, so a FilterFragment with this id must already exist
            // here or the cast throws.
            val filterFragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
            // The twelve positional flags and the twelve gravities line up. Positions 2, 5, 6 and
            // 7 are shown, and only those get a non-zero gravity.
            filterFragment.setShowViews(false, true, false, false, true, true, true, false, false, false, false, false)
            filterFragment.setFilterGravity(0, Gravity.START, 0, 0, Gravity.END, Gravity.CENTER, Gravity.CENTER, 0, 0, 0, 0, 0)
            getRlSwipeContent().addView(filterView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        }
        //列表置于筛选栏下方
        val childView = getRlSwipeContent().getChildAt(0)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // When storeId is set, no llFilter sibling exists. RelativeLayout ignores a rule whose
        // anchor is missing, so the list stays at the top.
        params.addRule(RelativeLayout.BELOW, R.id.llFilter)
        childView.layoutParams = params
        getRecycler().setBackgroundColor(ourActivity.resources.getColor(R.color.white))
        getRecycler().addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color))
        //单项事件
        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Both click targets act on the row's BrokerBean, picked by adapter position.
                val brokerBean = adapter?.data?.get(position) as BrokerBean
                when (view?.id) {
                //拨打电话
                    R.id.iv_telephone -> {
                        UtilTools.callPhone(ourActivity, brokerBean.broker_phone)
                    }
                //进入经纪人详情页
                    R.id.rl_container_broker -> {
                        // BUNDLE_1 holds a store id when this screen is opened, but here it
                        // carries a broker id to the detail screen.
                        val intent = Intent(ourActivity, BrokerDetailActivityActivity::class.java)
                        intent.putExtra("BUNDLE_1", brokerBean.broker_id)
                        intent.putExtra("BUNDLE_2", brokerBean.broker_phone)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Builds the Dagger graph and passes this activity to the module as the contract view before
     * injection.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBrokerListComponent
            .builder()
            .appComponent(appComponent)
            .brokerListModule(BrokerListModule(this))
            .build()
            .inject(this)
    }

    //获取数据
    override fun getData() {
        // Runs with the current filter fields and page, so a reload after any filter event uses
        // every filter chosen so far.
        mPresenter?.getBrokerList(areaId, plateId, managerStatus, performanceStatus, accountId, page, storeId)
    }

    /**
     * 重新创建菜单
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The search action is offered only for the unscoped list, matching the filter bar rule in
        // initEvent. The menu item's text is cleared so only the search icon shows.
        if (storeId.isEmpty()) {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            val item = menu?.findItem(R.id.menu_submit)
            item?.title = ""
            item?.icon = ourActivity.resources.getDrawable(R.mipmap.search)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The broker search is told its type through the "broker" extra, and the super result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_submit -> { //搜索按钮
                val intent = Intent(ourActivity, ProjectSearchActivity::class.java)
                intent.putExtra("SEARCH_TYPE", "broker")
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logs a numeric event id each time the screen comes back to the foreground.
        LogUtil.wmdaSetEventWithParam(1000006)
    }

    //点击筛选确定后的回调 刷新数据
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAreaFilterEvent(twoFilterEvent: TwoFilterEvent) {
        //区域板块
        if (twoFilterEvent.plate == null) {
            // A null plate clears both ids together, so a plate id never goes out without its
            // area.
            areaId = ""
            plateId = ""
        } else {
            // The plate's pid is taken as the area id. A plate with pid "3" and id "17" gives
            // areaId "3" and plateId "17".
            areaId = twoFilterEvent.plate!!.pid
            plateId = twoFilterEvent.plate!!.id
        }
        getRefreshLayout().autoRefresh()
    }

    /**
     * Each subscriber runs on the main thread and replaces only its own field. The filters
     * therefore add up across events, and every change triggers a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onManagerStatusFilterEvent(managerStatusFilterEvent: ManagerStatusFilterEvent) {
        //在职 离职
        this.managerStatus = managerStatusFilterEvent.managerStatusId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onPerformanceStatusFilterEvent(performanceStatusFilterEvent: PerformanceStatusFilterEvent) {
        //业绩状态
        this.performanceStatus = performanceStatusFilterEvent.performanceStatusId
        getRefreshLayout().autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBelongsEvent(belongsFilterEvent: BelongsFilterEvent) {
        // 归属人
        this.accountId = belongsFilterEvent.belongsId
        getRefreshLayout().autoRefresh()
    }
}
