/*
 * Shows an editable list of building tree entries for one project, loads it through the presenter
 * and saves it back as JSON. initData reads the project id from arguments, asks the presenter for
 * the tree and binds an adapter over a list that starts empty. buildingInputTreeResult later
 * replaces the adapter data with the loaded lists. Row clicks either ask the presenter for a list
 * with an entry added at the clicked position or remove that row in place, and the save button
 * serializes the adapter's current data. The keyboard listener attached at the end of initData is
 * detached in onDestroyView.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseFragment
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskBuildingTreeInputComponent
import com.meltevik.module_man_manager.di.module.TaskBuildingTreeInputModule
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTree
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.meltevik.module_man_manager.mvp.presenter.TaskBuildingTreeInputPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.BuildingInputTreeAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.fragment_task_building_tree_input.*

/**
 * 楼栋- 尖刀盘 -房源树录入
 *
 */

class TaskBuildingTreeInputFragment : BaseFragment<TaskBuildingTreeInputPresenter>(), TaskBuildingTreeInputContract.View {
    /**
     * Builds the fragment with the project id in its arguments, so a fragment the system recreates
     * still has it. The same id is sent both when loading and when saving the tree.
     */
    companion object {
        fun newInstance(projectId: String): TaskBuildingTreeInputFragment {
            val fragment = TaskBuildingTreeInputFragment()
            fragment.arguments = Bundle().apply { putString("BUNDLE_1", projectId) }
            return fragment
        }
    }


    // Held so that onDestroyView can detach the same listener it attached; null when nothing is
    // attached.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var projectId = ""

    // Only the first, empty backing list for the adapter; loading and adding replace the adapter
    // data through setNewData, so the code reads the adapter's data rather than this field.
    private lateinit var buildingInputTreeList: ArrayList<BuildingInputTree>
    private var buildingInputTreeAdapter: BuildingInputTreeAdapter? = null

    // Must run before the presenter is used; it builds the Dagger component with this fragment as
    // the view and injects mPresenter.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskBuildingTreeInputComponent
                .builder()
                .appComponent(appComponent)
                .taskBuildingTreeInputModule(TaskBuildingTreeInputModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_task_building_tree_input, container, false)
    }

    /**
     * KeyboardUtil.attach returns the global layout listener, which is kept in the field. While
     * the keyboard shows, panel_root is visible and rlKeyBoardShow is hidden. When it hides,
     * panel_root goes to KPSwitchConflictUtil.hidePanelAndKeyboard and rlKeyBoardShow shows again.
     */
    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(ourActivity, requireView().findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root),
                object : KeyboardUtil.OnKeyboardShowingListener {
                    override fun onKeyboardShowing(isShowing: Boolean) {
                        if (isShowing) {
                            requireView().findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root).visibility = View.VISIBLE
                            requireView().findViewById<RelativeLayout>(R.id.rlKeyBoardShow).visibility = View.GONE
                        } else {
                            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(requireView().findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root))
                            requireView().findViewById<RelativeLayout>(R.id.rlKeyBoardShow).visibility = View.VISIBLE
                        }
                    }
                })
    }

    override fun initData(savedInstanceState: Bundle?) {
        projectId = arguments?.getString("BUNDLE_1") ?: ""
        // The result comes back later through buildingInputTreeResult, not as a return value.
        mPresenter?.getBuildingInputTree(projectId)
        buildingInputTreeList = arrayListOf()
        buildingInputTreeAdapter = BuildingInputTreeAdapter(buildingInputTreeList)
        requireView().findViewById<RecyclerView>(R.id.rvBuildingDetailInputTree).layoutManager = LinearLayoutManager(ourActivity)
        requireView().findViewById<RecyclerView>(R.id.rvBuildingDetailInputTree).adapter = buildingInputTreeAdapter
        // OnItemChildClickListener is registered as an item touch listener; it reports clicks on a
        // row's child views together with that row's adapter position.
        requireView().findViewById<RecyclerView>(R.id.rvBuildingDetailInputTree).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ivAddTree -> {
                        buildingInputTreeAdapter?.let {
                            // The presenter gets the current adapter data and the clicked
                            // position, and the list it returns replaces the whole adapter data.
                            it.setNewData(mPresenter?.addTreeItem(buildingInputTreeAdapter!!.data, position))
                        }

                    }
                    R.id.ivDeleteTree -> {
                        // Removes the clicked row straight from the adapter data without the
                        // presenter, so the next save leaves it out.
                        buildingInputTreeAdapter?.remove(position)
                    }
                }
            }
        })
        requireView().findViewById<Button>(R.id.btnTreeInput).setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Sends the adapter's current data, with every add and remove made so far, as one JSON
            // array for this project id; the reply comes back in saveBuildingTreeResult and is
            // shown as a toast.
            mPresenter?.updateBuildingInputTree(projectId, Gson().toJson(buildingInputTreeAdapter!!.data))
        }
        // Attached last, once the view and panel_root exist.
        addKeyboardShowListener()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView while the view still exists; the listener calls
        // requireView, which throws once the fragment has no view.
        globalLayoutListener?.let { KeyboardUtil.detach(ourActivity, it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun setData(data: Any?) {

    }

    override fun buildingInputTreeResult(data: BuildingInputTreeList) {
        // Replaces the whole list with the server's lists, dropping any rows the user changed
        // before the result arrived.
        buildingInputTreeAdapter?.setNewData(data.lists)
    }

    override fun saveBuildingTreeResult(info: String) {
        Toast.makeText(ourActivity, info, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showProgressDialog()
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
        ourActivity.finish()
    }

}
