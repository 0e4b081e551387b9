/*
 * Shows a paged list of buildings, or of developer brands for users with one of three role codes,
 * with a header of follow-up and KA counts and a filter bar above it. The isKa flag is set once
 * per instance and picks the title, the filter columns, the presenter call in getData, and which
 * ids and names go into detail screens. Filter and search events from the event bus overwrite the
 * query fields and then call autoRefresh. The presenter reports back through buildingListResult or
 * brandListResultu, which fill the header and either create the adapter or refresh it.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.BuildingKAFilterEvent
import com.meltevik.commonsdk.eventbus.BuildingLevelFilterEvent
import com.meltevik.commonsdk.eventbus.BuildingStateFilterEvent
import com.meltevik.commonsdk.eventbus.NoTwoFilterEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.ui.FilterFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingListComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingListModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract
import com.meltevik.module_man_manager.mvp.eventbus.BuildingOrFollowSearchEvent
import com.meltevik.module_man_manager.mvp.eventbus.BuildingOrFollowSearchRefreshEvent
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingListPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.BuildingListAdapter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import java.util.ArrayList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TaskBuildingListActivity : BaseSwipeRecycleActivity<BuildingInfo, TaskBuildingListPresenter>(),
        TaskBuildingListContract.View {
    /**
     * Query parameters: they start as empty strings, are overwritten only by the event handlers
     * below (channelType from the intent), and are read by getData on each fetch.
     */
    private var channelType: String = ""
    private var areaId: String = ""
    private var projectId: String = ""
    private var visitorId: String = ""
    private var brandId: String = ""
    private var plateId: String = ""

    //楼盘级别ID
    private var projectGrade: String = ""

    //拜访状态
    private var visitState: String = ""

    //区分开发商品和正常楼盘
    private var projectType = ""

    private lateinit var tvKAInfo: TextView

    private lateinit var tvFollowInfo: TextView

    /**
     * Evaluated once when the activity is constructed. It is true only for the three listed role
     * codes, and false when userInfo or its role is null.
     */
    private var isKa = ManagerApplication.ourInstance.userInfo?.role == "KATZZY" ||
            ManagerApplication.ourInstance.userInfo?.role == "KATZJL" ||
            (ManagerApplication.ourInstance.userInfo?.role ?: "") == "KATZZG"

    public override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    public override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    override fun buildingListResult(data: ArrayList<BuildingInfo>, kaTotalText: String, followTotalText: String) {
        multipleStatusView.showContent()
        tvFollowInfo.text = followTotalText
        tvKAInfo.text = kaTotalText
        // The first result creates the adapter with the empty-state text and image. Every later
        // result goes through refreshAdapter, so the adapter is built only once.
        if (baseModelAdapter == null)
            getAdapter(BuildingListAdapter.newInstance(data, isKa, false), "暂无数据", R.mipmap.no_data)
        else
            refreshAdapter(data)
    }

    /**
     * Brand-list result for KA users. tvFollowInfo is invisible in KA mode, so the follow total is
     * written into tvKAInfo instead.
     */
    override fun brandListResultu(data: ArrayList<BuildingInfo>, followTotalText: String) {
        multipleStatusView.showContent()
        if (baseModelAdapter == null)
            getAdapter(BuildingListAdapter.newInstance(data, isKa, false), "暂无数据", R.mipmap.no_data)
        else
            refreshAdapter(data)
        tvKAInfo.text = followTotalText
    }

    public override fun initEvent() {
        if (isKa) {
            setTitle("开发商品牌")
        } else {
            setTitle("楼盘")
        }
        toolBarLine.visibility = View.GONE
        // BUNDLE_1 falls back to an empty string when it is absent. It is forwarded as BUNDLE_1 to
        // every screen this activity opens.
        intent.extras?.let { channelType = it.getString("BUNDLE_1", "") }
        val headerView: View = LayoutInflater.from(this).inflate(R.layout.header_building_list, null, false)
        // tvKAInfo and tvFollowInfo are lateinit and are assigned only here. initEvent must
        // therefore run before any presenter result or click touches them.
        tvKAInfo = headerView.findViewById(R.id.tv_ka_info)
        tvFollowInfo = headerView.findViewById(R.id.tv_follow_info)
        if (isKa)
            tvKAInfo.text = "再次跟进： 0条"
        rlSwipeContent.addView(headerView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        //添加筛选view


        val filterView: View = LayoutInflater.from(this).inflate(R.layout.layout_filter_view, null, false)
        val filterFragment = supportFragmentManager.findFragmentById(R.id.filterFragment) as FilterFragment
        rlSwipeContent.addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        filterFragment.setShowing(false)
        // The thirteen flags enable filter columns by position: non-KA users see positions 2, 11,
        // 12 and 13. The matching gravity call aligns 2 to START, 11 and 12 to CENTER and 13 to
        // END.
        filterFragment.setShowViews(false, true, false, false, false, false, false,
                false, false, false, true, true, true)
        filterFragment.setFilterGravity(0, Gravity.START, 0, 0, 0, 0, 0, 0, 0, 0, Gravity.CENTER, Gravity.CENTER, Gravity.END)
        if (!isKa)
            tvFollowInfo.visibility = View.VISIBLE
        else {
            // KA users get a single filter column, position 12, aligned to END. These calls
            // override the non-KA setup made just above.
            filterFragment.setShowViews(false, false, false, false, false, false, false,
                    false, false, false, false, true, false)
            filterFragment.setFilterGravity(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, Gravity.END, 0)

            tvFollowInfo.visibility = View.INVISIBLE
        }
        // Re-anchors the first child of rlSwipeContent below R.id.ll_building. The header and
        // filter views were appended after it, so they are not child 0.
        val childAt = rlSwipeContent.getChildAt(0)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.ll_building)
        childAt.layoutParams = params
        recycler.setBackgroundColor(ourActivity.resources.getColor(R.color.banColor_F3F4F8))
        recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f,
                15f, R.color.banColor_F3F4F8))
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The row's BuildingInfo picks the detail target. KA mode sends brand_id and
                // brand_name as BUNDLE_2 and BUNDLE_4, otherwise project_id and project_name;
                // BUNDLE_5 carries isKa so the detail screen knows which pair it got.
                val projectInfo = adapter?.data?.get(position) as BuildingInfo
                val intent = Intent(ourActivity, TaskBuildingDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", channelType)
                if (isKa)
                    intent.putExtra("BUNDLE_2", projectInfo.brand_id)
                else
                    intent.putExtra("BUNDLE_2", projectInfo.project_id)

                intent.putExtra("BUNDLE_3", projectInfo.visit_state)
                if (isKa)
                    intent.putExtra("BUNDLE_4", projectInfo.brand_name)
                else
                    intent.putExtra("BUNDLE_4", projectInfo.project_name)
                intent.putExtra("BUNDLE_5", isKa)
                startActivity(intent)
            }
        })
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            refreshLayout.autoRefresh()
        }
        // In KA mode this header opens the follow list, otherwise the KA list. Its current text is
        // passed on as the title.
        tvKAInfo.setOnClickListener {
            WmdaAgent.onViewClick(it)
            val followOrKa = if (isKa) "follow" else "ka"
            val intent = Intent(ourActivity, TaskKaOrFollowListActivity::class.java)
            intent.putExtra("BUNDLE_1", channelType)
            intent.putExtra("BUNDLE_2", followOrKa)
            intent.putExtra("TITLE_INFO", tvKAInfo.text)
            startActivity(intent)
        }
        tvFollowInfo.setOnClickListener {
            WmdaAgent.onViewClick(it)
            val intent = Intent(ourActivity, TaskKaOrFollowListActivity::class.java)
            intent.putExtra("BUNDLE_1", channelType)
            intent.putExtra("BUNDLE_2", "follow")
            intent.putExtra("TITLE_INFO", tvFollowInfo.text)
            startActivity(intent)
        }

    }

    /**
     * The KA branch sends only channelType, visitState, page, brandId and visitorId. The area,
     * plate, grade, projectType and projectId filters apply only to the building branch.
     */
    public override fun getData() {
        if (isKa)
            mPresenter?.getBrandList(channelType, visitState, page, brandId, visitorId)
        else
            mPresenter?.getBuildingList(channelType, areaId, plateId, projectGrade, visitState, projectType, page, projectId, visitorId)
    }

    public override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskBuildingListComponent.builder().appComponent(appComponent)
                .taskBuildingListModule(TaskBuildingListModule(this))
                .build().inject(this)
    }


    /**
     * Reuses the shared right-side toolbar menu, blanking the submit item's title and showing a
     * search icon in its place.
     */
    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        val item: MenuItem? = menu?.findItem(R.id.menu_submit)
        item?.setTitle("")
        item?.icon = ourActivity.resources.getDrawable(R.mipmap.search)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_submit -> {
                // The search screen receives the current visitState, and its results come back
                // through the two BuildingOrFollowSearch events below.
                val intent = Intent(ourActivity, BuildingOrFollowSearchActivity::class.java)
                intent.putExtra("BUNDLE_1", channelType)
                intent.putExtra("BUNDLE_2", visitState)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun hideLoading() {
        hideSwipeRefresh()
    }

    public override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    public override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    public override fun killMyself() {
        finish()
    }

    /**
     * 楼盘开发商品筛选
     */

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBuildingKAEvent(buildingKAFilterEvent: BuildingKAFilterEvent) {
        // Stores the building-type choice that getData passes as projectType, then triggers a
        // refresh. Only the non-KA query reads it.
        projectType = buildingKAFilterEvent.buildingKA
        refreshLayout.autoRefresh()
    }

    /**
     * 楼盘状态筛选
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBuildingStateEvent(buildingStateFilterEvent: BuildingStateFilterEvent) {
        // visitState is read by both queries, so this filter also affects the KA brand list.
        visitState = buildingStateFilterEvent.buildingState
        refreshLayout.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBuildingLevelEvent(buildingLevelFilterEvent: BuildingLevelFilterEvent) {
        // projectGrade is read only by the non-KA building query.
        projectGrade = buildingLevelFilterEvent.buildingLevelId
        refreshLayout.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onAreaFilterEvent(noTwoFilterEvent: NoTwoFilterEvent) {
        // The area id comes from NoTwoFilterEvent and is read only by the non-KA building query.
        areaId = noTwoFilterEvent.areaId
        refreshLayout.autoRefresh()
    }

    /**
     * 刷新
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBuildingOrFollowSearchRefreshEvent(refreshEvent: BuildingOrFollowSearchRefreshEvent) {
        // A follow refresh clears only visitorId. projectId and brandId set by an earlier search
        // stay in effect, and every refresh event triggers a reload.
        if (refreshEvent.isFollow)
            visitorId = ""
        refreshLayout.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBuildingOrFollowSearchEvent(buildingOrFollowEvent: BuildingOrFollowSearchEvent) {
        val dataId = buildingOrFollowEvent.dataId
        // Each recognised type sets its own id and clears the other two, so one search criterion
        // is active at a time. For example, a "brand" event with dataId 42 leaves brandId "42",
        // projectId "" and visitorId "". An unknown type leaves all three ids unchanged but still
        // refreshes.
        when (buildingOrFollowEvent.type) {
            "project" -> {
                projectId = dataId
                brandId = ""
                visitorId = ""
            }
            "brand" -> {
                projectId = ""
                brandId = dataId
                visitorId = ""
            }
            "follow" -> {
                projectId = ""
                brandId = ""
                visitorId = dataId
            }
        }
        refreshLayout.autoRefresh()
    }
}
