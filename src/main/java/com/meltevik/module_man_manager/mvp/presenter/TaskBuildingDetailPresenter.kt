/*
 * Gives the building task detail screen's model and view to BasePresenter and receives four
 * injected framework objects; it declares no requests of its own, and onDestroy only delegates to
 * the base class.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class TaskBuildingDetailPresenter(model: TaskBuildingDetailContract.Model, rootView: TaskBuildingDetailContract.View) : BasePresenter<TaskBuildingDetailContract.Model, TaskBuildingDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
