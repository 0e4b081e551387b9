/*
 * Holds the injected error handler, app manager, application and image loader but issues no
 * requests of its own. Destroying it only runs the base cleanup.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AgencyBusinessPresenter @Inject constructor(model: AgencyBusinessContract.Model, rootView: AgencyBusinessContract.View) : BasePresenter<AgencyBusinessContract.Model, AgencyBusinessContract.View>(model, rootView) {

    /**
     * Like the other lateinit fields, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()

    }

}
