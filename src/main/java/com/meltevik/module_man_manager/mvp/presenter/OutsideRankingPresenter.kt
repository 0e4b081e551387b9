/*
 * Presenter with no requests of its own. It only holds the injected error handler, application,
 * image loader and app manager, and onDestroy simply defers to BasePresenter.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OutsideRankingPresenter @Inject constructor(model: OutsideRankingContract.Model,
    rootView: OutsideRankingContract.View)
    : BasePresenter<OutsideRankingContract.Model, OutsideRankingContract.View>(model, rootView) {

    /**
     * These lateinit fields are filled by field injection after the constructor runs, so reading
     * one before injection throws UninitializedPropertyAccessException.
     */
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
