/*
 * Loads one page of a store's per-project performance detail through the model and shows it in the
 * view. storeProject drops earlier subscriptions, subscribes through execute, registers the new
 * Disposable with the presenter, then refreshes the adapter on success or shows the no-network
 * view on error.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.StoreProjectPerformanceDetailInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class StoreProjectPerformanceDetailPresenter constructor(model: StoreProjectPerformanceDetailContract.Model, rootView: StoreProjectPerformanceDetailContract.View) : BasePresenter<StoreProjectPerformanceDetailContract.Model, StoreProjectPerformanceDetailContract.View>(model, rootView) {

    /**
     * Must be assigned before storeProject runs, since the subscriber reads it and an unset
     * lateinit property throws on access.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun storeProject(token: String, storeId: String, timeType: String, page: String, projectId: String) {
        // Clears subscriptions tracked through addDispose, so a repeated call leaves only the
        // newest request able to update the view.
        unDispose()
        mModel.storeProject(token, storeId, timeType, page, projectId).execute(object :
            ErrorHandleSubscriber<BaseJson<StoreProjectPerformanceDetailInfo>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                // Runs after the error handler's default handling.
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<StoreProjectPerformanceDetailInfo>) {
                // When isSuccess is false, nothing is shown and the view keeps its current
                // content.
                if (t.isSuccess()) {
                    mRootView.refreshAdapter(t.data)
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Tracking the Disposable lets a later unDispose cancel this request.
                addDispose(d)
            }
        }, mRootView)
    }
}
