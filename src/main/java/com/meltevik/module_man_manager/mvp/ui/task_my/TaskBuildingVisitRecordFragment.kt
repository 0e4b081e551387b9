/*
 * Shows a paged, pull-to-refresh list of visit records, either for one building project or, when
 * isKa is set, for one brand. setData restores the ids, isKa and channel type from arguments.
 * getData then sends the matching request for the current page and also styles the swipe content
 * container. Each result goes to its own callback, which creates the adapter on the first response
 * and passes later records to refreshAdapter. An event bus subscriber starts an automatic refresh
 * when a refresh event asks for one.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingVisitRecordComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingVisitRecordModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract
import com.meltevik.module_man_manager.mvp.eventbus.TaskVisitRecordRefreshEvent
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecord
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingVisitRecordPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.BuildingVisitRecordAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 楼盘-统计-待办详情 带看记录
 * ka-统计- 带看记录
 */

class TaskBuildingVisitRecordFragment : BaseSwipeRecyclerFragment<BuildingVisitRecord, TaskBuildingVisitRecordPresenter>(), TaskBuildingVisitRecordContract.View {
    companion object {
        /**
         * When isKa is true, the id passed in is kept as brandId and projectId stays empty.
         * Otherwise it is kept as projectId. Only one of the two is ever set. They are kept in
         * arguments, so a fragment the system recreates still has them; setData reads them back.
         */
        fun newInstance(projectId: String, channelType: String, isKa: Boolean): TaskBuildingVisitRecordFragment {
            val fragment = TaskBuildingVisitRecordFragment()
            fragment.arguments = Bundle().apply {
                putString("BUNDLE_4", channelType)
                putBoolean("BUNDLE_3", isKa)
                if (isKa) {
                    putString("BUNDLE_2", projectId)
                } else {
                    putString("BUNDLE_1", projectId)
                }
            }
            return fragment
        }
    }

    /**
     * Picks which request getData sends; false, the project request, unless arguments say
     * otherwise.
     */
    private var isKa: Boolean = false
    private var projectId = ""
    /**
     * Read only when isKa is true; projectId is read only when it is false.
     */
    private var brandId = ""
    private var channelType = ""

    /**
     * Chooses the brand or project request by isKa and sends the page number as a string, so page
     * 2 becomes "2". The styling below runs on every call and sets the same background, margins
     * and padding again each time; dip2px turns the dp values into pixels for this screen.
     */
    override fun getData() {
        if (isKa) {
            mPresenter?.getBrandVisitRecord(brandId, channelType, page.toString())
        } else {
            mPresenter?.getBuildingVisitRecord(projectId, channelType, page.toString())
        }
        rlSwipeContent.setBackgroundResource(R.drawable.bg_white_conner18)
        // The cast requires the container's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        val layoutParams: ViewGroup.MarginLayoutParams = rlSwipeContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = UtilTools.dip2px(ourActivity, 10F)
        layoutParams.leftMargin = UtilTools.dip2px(ourActivity, 15F)
        layoutParams.rightMargin = UtilTools.dip2px(ourActivity, 15F)
        rlSwipeContent.setPadding(UtilTools.dip2px(ourActivity, 15F), 0, UtilTools.dip2px(ourActivity, 15F), 0)
    }

    override fun buildingVisitRecordResult(data: BuildingVisitRecordList) {
        // The first response creates the adapter with the empty-state text, image and background
        // colour; every later response, such as a refresh or another page, goes to refreshAdapter
        // with just the new lists.
        if (baseModelAdapter == null) {
            getAdapter(BuildingVisitRecordAdapter(data.lists), "暂无数据", R.mipmap.no_data_calendar, R.color.white)
        } else {
            refreshAdapter(data.lists)
        }
    }

    /**
     * Brand records get the same handling as project records, with the same adapter type and empty
     * state.
     */
    override fun brandVisitRecordResult(data: BuildingVisitRecordList) {
        if (baseModelAdapter == null) {
            getAdapter(BuildingVisitRecordAdapter(data.lists), "暂无数据", R.mipmap.no_data_calendar, R.color.white)
        } else {
            refreshAdapter(data.lists)
        }
    }
    /**
     * Runs on the main thread because it drives refreshLayout; it does nothing when isRefresh is
     * false or refreshLayout is null.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onTaskVisitRecordRefreshEvent(taskVisitRecordRefreshEvent: TaskVisitRecordRefreshEvent) {
        if (taskVisitRecordRefreshEvent.isRefresh)
            refreshLayout?.autoRefresh()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskBuildingVisitRecordComponent
                .builder()
                .appComponent(appComponent)
                .taskBuildingVisitRecordModule(TaskBuildingVisitRecordModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
        // Also ends the pull-to-refresh indicator, so a swipe refresh stops spinning once the
        // request finishes.
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Runs before the first load, so getData sends the values newInstance kept in arguments.
     */
    override fun setData(data: Any?) {
        projectId = arguments?.getString("BUNDLE_1") ?: ""
        brandId = arguments?.getString("BUNDLE_2") ?: ""
        // A missing key gives false, so a fragment built without these arguments falls back to the
        // project request.
        isKa = arguments?.getBoolean("BUNDLE_3") ?: false
        channelType = arguments?.getString("BUNDLE_4") ?: ""
    }
}
