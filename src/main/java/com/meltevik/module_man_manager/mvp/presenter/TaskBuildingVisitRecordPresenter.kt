/*
 * Loads paged visit records either for a building project or for a brand, both as
 * BuildingVisitRecordList. Each request goes through the model and is subscribed with an
 * error-handling subscriber tied to the view. Results go to a separate view callback per source,
 * so the view can tell building and brand results apart.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class TaskBuildingVisitRecordPresenter @Inject constructor(model: TaskBuildingVisitRecordContract.Model, rootView: TaskBuildingVisitRecordContract.View)
    : BasePresenter<TaskBuildingVisitRecordContract.Model, TaskBuildingVisitRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Passes channelType and page as strings unchanged. The presenter keeps no page counter, so
     * the caller must track which page to request next.
     */
    fun getBuildingVisitRecord(projectId: String, channelType: String, page: String) {
        mModel.getBuildingVisitRecord(projectId, channelType, page).execute(object : ErrorHandleSubscriber<BaseJson<BuildingVisitRecordList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingVisitRecordList>) {
                if (t.isSuccess) {
                    mRootView.buildingVisitRecordResult(t.data!!)
                }
            }
        }, mRootView)
    }

    /**
     * Mirrors getBuildingVisitRecord but is keyed by brandId, and its results arrive at
     * brandVisitRecordResult. An unsuccessful response calls neither callback.
     */
    fun getBrandVisitRecord(brandId: String, channelType: String, page: String) {
        mModel.getBrandVisitRecord(brandId, channelType, page).execute(object : ErrorHandleSubscriber<BaseJson<BuildingVisitRecordList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingVisitRecordList>) {
                if (t.isSuccess) {
                    mRootView.brandVisitRecordResult(t.data!!)
                }
            }
        }, mRootView)
    }
}
