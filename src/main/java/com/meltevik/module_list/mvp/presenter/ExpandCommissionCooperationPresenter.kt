/*
 * Presenter shell that ties the contract's model and view together with an injected error handler,
 * application, image loader and app manager. It starts no requests of its own.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ExpandCommissionCooperationPresenter(model: ExpandCommissionCooperationContract.Model, rootView: ExpandCommissionCooperationContract.View)
    : BasePresenter<ExpandCommissionCooperationContract.Model, ExpandCommissionCooperationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only the base class's teardown runs here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }



}
