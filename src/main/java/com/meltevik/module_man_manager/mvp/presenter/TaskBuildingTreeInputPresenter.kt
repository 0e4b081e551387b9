/*
 * Drives the building input tree screen: it loads a project's tree through the model, inserts
 * extra entries into a tree list held by the caller, and saves the edited tree back as a
 * relate_tree string. Loaded data goes to buildingInputTreeResult and save results go to
 * saveBuildingTreeResult, each only on a successful response.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTree
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class TaskBuildingTreeInputPresenter @Inject constructor(model: TaskBuildingTreeInputContract.Model, rootView: TaskBuildingTreeInputContract.View)
    : BasePresenter<TaskBuildingTreeInputContract.Model, TaskBuildingTreeInputContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Casts oldData to ArrayList and inserts in place, so the caller's list is changed and the
     * same instance is returned. The index must lie in 0..size. For example, with 3 items and
     * index 1, the new entry takes position 1 and the old items at 1 and 2 move to 2 and 3.
     */
    fun addTreeItem(oldData: List<BuildingInputTree>, index: Int): java.util.ArrayList<BuildingInputTree> {
        val list = oldData as ArrayList<BuildingInputTree>
        list.add(index, BuildingInputTree(5, "售楼处置业顾问", "", ""))
        return list
    }

    fun getBuildingInputTree(projectId: String) {
        mModel.getBuildingInputTree(projectId).execute(object : ErrorHandleSubscriber<BaseJson<BuildingInputTreeList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingInputTreeList>) {
                if (t.isSuccess) {
                    mRootView.buildingInputTreeResult(t.data!!)
                }
            }
        }, mRootView)
    }

    /**
     * The caller must already have serialized the tree into relate_tree, because it is passed to
     * the model's saveBuildingInputTree unchanged.
     */
    fun updateBuildingInputTree(projectId: String, relate_tree: String) {
        mModel.saveBuildingInputTree(projectId, relate_tree).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    mRootView.saveBuildingTreeResult(t.info!!)
                }
            }
        }, mRootView)
    }
}
