/*
 * Fetches the detail of one confirmed submission by its id and hands the result to the view,
 * leaving errors to the error-handling subscriber.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PerformanceConfirmDetailPresenter @Inject
constructor(model: PerformanceConfirmDetailContract.Model, rootView: PerformanceConfirmDetailContract.View)
    : BasePresenter<PerformanceConfirmDetailContract.Model, PerformanceConfirmDetailContract.View>(model, rootView) {
    // These fields are lateinit and are filled by injection after construction, so reading any of
    // them before injection throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    // No success check is made here: any response with non-null data is forwarded whatever its
    // status, and a null data body is silently ignored.
    fun getConfirmOrderDetail(submitID: String) {
        mModel.getConfirmOrderDetail(submitID).execute(object : ErrorHandleSubscriber<ReBaseJson<PerformanceConfirmDetailInfo>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PerformanceConfirmDetailInfo>) {
                t.data?.let {
                    mRootView?.getConfirmOrderDetail(it)
                }
            }
        }, mRootView)
    }


}
