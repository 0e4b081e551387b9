/*
 * Presenter for the prize-send screen that only holds its injected error handler, application,
 * image loader and app manager; it issues no requests of its own.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.manager.customer.mvp.contract.PrizeSendContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PrizeSendPresenter
@Inject
constructor(model: PrizeSendContract.Model, rootView: PrizeSendContract.View)
    : BasePresenter<PrizeSendContract.Model, PrizeSendContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    // Adds nothing to the base cleanup, so teardown is left entirely to BasePresenter.
    override fun onDestroy() {
        super.onDestroy()

    }
}
