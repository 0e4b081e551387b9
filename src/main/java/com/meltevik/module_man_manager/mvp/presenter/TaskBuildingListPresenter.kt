/*
 * Loads paged building and brand lists for task visits and pushes each result to the view.
 * Building requests filter by channel, area, plate, grade, visit state, project type, project and
 * visitor, while brand requests filter by channel, visit state, brand and visitor. Both requests
 * use the BuildingList response type, and each delivers its result to its own view callback. Only
 * the building request switches the view to its no-network state when it fails.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class TaskBuildingListPresenter(model: TaskBuildingListContract.Model, rootView: TaskBuildingListContract.View) : BasePresenter<TaskBuildingListContract.Model, TaskBuildingListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getBuildingList(channelType: String, areaId: String, plateId: String, projectGrade: String, visitState: String, projectType: String, page: Int, projectId: String, visitorId: String) {
        mModel.getBuildingList(channelType, areaId, plateId, projectGrade, visitState, projectType, page, projectId, visitorId).execute(object : ErrorHandleSubscriber<BaseJson<BuildingList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingList>) {
                if (t.isSuccess()) {
                    // The list is passed together with two summary texts read from the same
                    // response; the brand callback below receives only the follow total.
                    mRootView.buildingListResult(t.data?.lists as ArrayList<BuildingInfo>, t.data?.ka_total_text!!, t.data?.follow_total_text!!)
                }
            }

            // super.onError runs first so that RxErrorHandler still handles the failure, and then
            // the view shows its no-network state; the brand request has no such fallback.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    //获取品牌
    fun getBrandList(channelType: String, visitState: String, page: Int, brandId: String, visitorId: String) {
        mModel.getBrandList(channelType, visitState,  page, brandId, visitorId).execute(object : ErrorHandleSubscriber<BaseJson<BuildingList>>(mErrorHandler) {
            override fun onNext(t: BaseJson<BuildingList>) {
                if (t.isSuccess()) {
                    mRootView.brandListResultu(t.data?.lists as ArrayList<BuildingInfo>, t.data?.follow_total_text!!)
                }
            }
        }, mRootView)
    }

}
