/*
 * Shows a project or brand detail page as a tab strip whose tabs depend on the logged-in user's
 * role, the workbench type and the visit status. initData reads the intent extras, hides the
 * shared toolbar, makes the status bar transparent and pushes the tab strip and fragment container
 * below it. addToTab then fills two parallel lists that setTabData binds to the container. Closing
 * by the back arrow or the system back key posts a BuildingOrFollowSearchRefreshEvent on the
 * default EventBus for listening screens.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.TabEntity
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingDetailComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingDetailModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract
import com.meltevik.module_man_manager.mvp.eventbus.BuildingOrFollowSearchRefreshEvent
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingDetailPresenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_task_building_detail.*
import org.simple.eventbus.EventBus

class TaskBuildingDetailActivity : BaseActivity<TaskBuildingDetailPresenter>(), TaskBuildingDetailContract.View {

    /**
     * Tab titles and their fragments are added in pairs by the add helpers, so index i in
     * mTabEntities labels index i in mFragments; both lists must stay the same length.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    private var workbenchType = ""
    private var projectId = ""
    private var buildingOrBrandTitle = ""
    /**
     * Visit state from BUNDLE_3. Only the value 4 changes the tabs, adding project assignment for
     * the KATZZY and KATZZG roles.
     */
    private var visitStatus = "0"
    /**
     * Read from BUNDLE_5 and passed to the report and visit-record fragments; false when the extra
     * is missing.
     */
    private var isKa = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskBuildingDetailComponent
                .builder()
                .appComponent(appComponent)
                .taskBuildingDetailModule(TaskBuildingDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_task_building_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.run {
            workbenchType = getString("BUNDLE_1", "")
            projectId = getString("BUNDLE_2", "")
            visitStatus = getString("BUNDLE_3", "0")
            buildingOrBrandTitle = getString("BUNDLE_4", "")
            isKa = getBoolean("BUNDLE_5")
        }
        linearToolBar.visibility = View.GONE
        llTaskBuildingDetail.measure(this)
        StatusBarUtil.setStatusBarColor(this@TaskBuildingDetailActivity, R.color.transparent_abs)
        StatusBarUtil.statusLightMode(ourActivity, false)
        ivTaskBuildingBack.setOnClickListener {
            // Reports the click to the WmdaAgent tracker before closing.
            WmdaAgent.onViewClick(it)
            killMyself()
        }
        tvBuildingDetailTitle.text = buildingOrBrandTitle
        // The tab strip sits 44.5dp and the container 84.5dp below the status bar, leaving 40dp
        // between them for the tabs. The status bar height is added so both offsets are measured
        // from the bottom of the status bar.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(ourActivity)  //获取状态栏高度
        (tabTaskBuildingDetail.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight + UtilTools.dip2px(ourActivity, 44.5f)
        (flTaskBuildingDetail.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight + UtilTools.dip2px(ourActivity, 84.5f)
        addToTab()
        // Must run after addToTab: the layout takes both lists and the container id, and shows
        // mFragments[i] in flTaskBuildingDetail when tab i is selected.
        tabTaskBuildingDetail.setTabData(mTabEntities, this, R.id.flTaskBuildingDetail, mFragments)
    }

    private fun addReportInput() {
        mTabEntities.add(TabEntity("汇报进展", 0, 0))
        mFragments.add(TaskBuildingReportInputFragment.newInstance(projectId, visitStatus, isKa))
    }

    private fun addTreeInput() {
        mTabEntities.add(TabEntity("关系树", 0, 0))
        mFragments.add(TaskBuildingTreeInputFragment.newInstance(projectId))
    }

    private fun addTreeShow() {
        mTabEntities.add(TabEntity("关系树", 0, 0))
        mFragments.add(TaskBuildingTreeShowFragment.newInstance(projectId))
    }

    private fun addVisitRecord() {
        mTabEntities.add(TabEntity("拜访记录", 0, 0))
        mFragments.add(TaskBuildingVisitRecordFragment.newInstance(projectId, workbenchType, isKa))
    }

    private fun addKaTree() {
        mTabEntities.add(TabEntity("关系树", 0, 0))
        mFragments.add(KaTaskBrandTreeShowFragment.newInstance(projectId))
    }

    private fun addKaTreeInput() {
        mTabEntities.add(TabEntity("关系树", 0, 0))
        mFragments.add(KaTaskBrandTreeInputFragment.newInstance(projectId, buildingOrBrandTitle))
    }

    private fun addKaProjectAssign() {
        mTabEntities.add(TabEntity("项目分配", 0, 0))
        mFragments.add(KaTaskBrandProjectAssignFragment.newInstance(projectId))
    }

    /**
     * Clears both lists first so a repeat call does not duplicate tabs. The role is a single
     * string, so at most one branch below matches, and the order of calls inside it is the tab
     * order. A role not listed here, or missing user info, leaves both lists empty.
     */
    private fun addToTab() {
        mTabEntities.clear()
        mFragments.clear()
        if (ManagerApplication.ourInstance.userInfo?.role == "XMTZZY") {
            addReportInput()
            addTreeInput()
            addVisitRecord()
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "XMTZZG") {
            addReportInput()
            addTreeInput()
            addVisitRecord()
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "XMTZJL") {
            // For XMTZJL the visit record tab always comes last. myTask gives report, tree input
            // and visit record; showTask gives tree show and visit record; any other workbenchType
            // gives only visit record.
            when (workbenchType) {
                "myTask" -> {
                    addReportInput()
                    addTreeInput()
                }
                "showTask" -> {
                    addTreeShow()
                }
            }
            addVisitRecord()
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "YYZJ") {
            addTreeShow()
            addVisitRecord()
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "KATZZY") {
            // Example: visitStatus 4 yields four tabs: report, KA tree input, project assignment
            // and visit record. Any other status, including the default 0, yields the same tabs
            // without project assignment.
            if (visitStatus == "4") {
                addReportInput()
                addKaTreeInput()
                addKaProjectAssign()
                addVisitRecord()
            } else {
                addReportInput()
                addKaTreeInput()
                addVisitRecord()
            }
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "KATZZG") {
            if (visitStatus == "4") {
                addReportInput()
                addKaTreeInput()
                addKaProjectAssign()
                addVisitRecord()
            } else {
                addReportInput()
                addKaTreeInput()
                addVisitRecord()
            }
        }
        if (ManagerApplication.ourInstance.userInfo?.role == "KATZJL") {
            addKaTree()
            addVisitRecord()
        }
    }

    override fun onBackPressed() {
        // super finishes the activity first, then the refresh event is posted; the back arrow
        // reaches the same event through killMyself.
        super.onBackPressed()
        EventBus.getDefault().post(BuildingOrFollowSearchRefreshEvent("refresh", false))
    }

    override fun showLoading() {
        //显示加载框
        showProgressDialog()
    }

    override fun hideLoading() {
        //隐藏加载框
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
        EventBus.getDefault().post(BuildingOrFollowSearchRefreshEvent("refresh", false))
    }
}
