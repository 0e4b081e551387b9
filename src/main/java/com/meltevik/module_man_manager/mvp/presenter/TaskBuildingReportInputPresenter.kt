/*
 * Backs the building and brand report entry screen by turning role names into selectable items and
 * sending report saves through the model. Both save methods pass their eight fields unchanged to
 * the model and subscribe with an error-handling subscriber tied to the view. Both then hand the
 * response's info value to the same view callback.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

@ActivityScope
class TaskBuildingReportInputPresenter @Inject constructor(model: TaskBuildingReportInputContract.Model, rootView: TaskBuildingReportInputContract.View)
    : BasePresenter<TaskBuildingReportInputContract.Model, TaskBuildingReportInputContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Builds one BottomToTopBean per role in input order, each with false as its second argument,
     * so a two-name list yields two entries and an empty list yields an empty result; duplicate
     * names are kept as separate entries.
     */
    fun getSelectRolePopData(roleList: List<String>): java.util.ArrayList<BottomToTopBean> {
        val list = ArrayList<BottomToTopBean>()
        roleList.forEach {
            list.add(BottomToTopBean(it, false))
        }
        return list
    }

    fun getStatusList() {

    }

    /**
     * Passes all arguments straight to the model. Only a response whose isSuccess is true reaches
     * onReportSave. Request errors go to mErrorHandler through ErrorHandleSubscriber, and an
     * unsuccessful response produces no view call at all.
     */
    fun reportBuildingSave(projectId: String, status: String, visitor: String,
                           visitorPosition: String, noticeDay: String, startDate: String, endDate: String, content: String) {
        val observable = mModel.reportBuildingSave(projectId, status, visitor, visitorPosition, noticeDay, startDate, endDate, content)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    mRootView.onReportSave(t.info!!)
                }
            }
        }, mRootView)
    }

    /**
     * Follows the same flow as reportBuildingSave but is keyed by brandId and reports through the
     * same onReportSave callback, so the view cannot tell the two saves apart by callback.
     */
    fun reportBrandSave(brandId: String, status: String, visitor: String,
                        visitorPosition: String, noticeDay: String, startDate: String, endDate: String, content: String) {
        val observable = mModel.reportBrandSave(brandId, status, visitor, visitorPosition, noticeDay, startDate, endDate, content)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    mRootView.onReportSave(t.info!!)
                }
            }
        }, mRootView)
    }
}
