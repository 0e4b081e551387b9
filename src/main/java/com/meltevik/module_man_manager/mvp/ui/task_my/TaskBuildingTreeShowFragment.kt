/*
 * Shows the project's building tree read-only. initData binds an adapter over an empty list, reads
 * the project id from arguments and then asks the presenter for the tree; getBuildingTreeResult
 * replaces the adapter data with the returned lists. Rows get no click handling and nothing is
 * sent back, unlike the input screen.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingTreeShowComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingTreeShowModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTree
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingTreeShowPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.BuildingTreeShowAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

/**
 * 楼栋- 尖刀盘 -房源树 查看
 *
 */

class TaskBuildingTreeShowFragment : BaseFragment<TaskBuildingTreeShowPresenter>(), TaskBuildingTreeShowContract.View {
    /**
     * Builds the read-only view of the tree. The project id is kept in arguments, so a fragment the
     * system recreates still has it.
     */
    companion object {
        fun newInstance(projectId: String): TaskBuildingTreeShowFragment {
            val fragment = TaskBuildingTreeShowFragment()
            fragment.arguments = Bundle().apply { putString("BUNDLE_1", projectId) }
            return fragment
        }
    }

    /**
     * Empty until initData reads it from arguments under the same key that newInstance writes.
     */
    private var projectId = ""
    private var buildingTreeShowAdapter: BuildingTreeShowAdapter? = null
    /**
     * Starts empty, so the list shows no rows until the result arrives.
     */
    private lateinit var buildingTreeShowList: ArrayList<BuildingInputTree>


    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter; this has
     * to happen before initData uses the presenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskBuildingTreeShowComponent
                .builder()
                .appComponent(appComponent)
                .taskBuildingTreeShowModule(TaskBuildingTreeShowModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_task_building_tree_show, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvTaskTreeShow).layoutManager = LinearLayoutManager(ourActivity)
        buildingTreeShowList = arrayListOf()
        buildingTreeShowAdapter = BuildingTreeShowAdapter(buildingTreeShowList)
        // The adapter is set before the presenter request below, so getBuildingTreeResult finds an
        // adapter to fill.
        requireView().findViewById<RecyclerView>(R.id.rvTaskTreeShow).adapter = buildingTreeShowAdapter
        projectId = arguments?.getString("BUNDLE_1") ?: ""
        mPresenter?.getBuildingTree(projectId)
    }


    override fun setData(data: Any?) {

    }

    override fun getBuildingTreeResult(data: BuildingInputTreeList) {
        // Replaces the whole data set; an empty lists value leaves the screen with no rows.
        buildingTreeShowAdapter?.setNewData(data.lists)
    }

    override fun showLoading() {
        dismissProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }

}
