/*
 * Fetches a project's building tree for display and passes the loaded BuildingInputTreeList to the
 * view.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class TaskBuildingTreeShowPresenter @Inject constructor(model: TaskBuildingTreeShowContract.Model, rootView: TaskBuildingTreeShowContract.View)
    : BasePresenter<TaskBuildingTreeShowContract.Model, TaskBuildingTreeShowContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Subscribes through execute with the view attached. Only a response whose isSuccess is true
     * calls getBuildingTreeResult with its data. Request errors are handed to mErrorHandler, and
     * an unsuccessful response produces no view callback.
     */
    fun getBuildingTree(projectId: String) {
        mModel.getBuildingTree(projectId).execute(object : ErrorHandleSubscriber<BaseJson<BuildingInputTreeList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingInputTreeList>) {
                if (t.isSuccess) {
                    mRootView.getBuildingTreeResult(t.data!!)
                }
            }
        }, mRootView)
    }
}
