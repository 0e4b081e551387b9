/*
 * Loads one page of already-confirmed orders for a project and passes the data to the view. When
 * the request fails, it switches the view to its no-network state. The helpers are lateinit and
 * are filled by injection, so reading them before injection throws. onDestroy only defers to the
 * base class.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PerformanceAlreadyConfirmPresenter @Inject
constructor(model: PerformanceAlreadyConfirmContract.Model, rootView: PerformanceAlreadyConfirmContract.View)
    : BasePresenter<PerformanceAlreadyConfirmContract.Model, PerformanceAlreadyConfirmContract.View>(model, rootView) {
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

    // The view gets data only when the response reports success and carries non-null data; any
    // other response is dropped without notifying the view.
    fun getAlreadyConfirmOrders(projectId: String, page: Int) {
        mModel?.getAlreadyConfirmOrders(projectId, page)?.execute(object : ErrorHandleSubscriber<ReBaseJson<PerformanceAlreadyConfirmInfo>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PerformanceAlreadyConfirmInfo>) {
                if (t.isSuccess()) {
                    t.data?.let {
                        mRootView?.getAlreadyConfirmOrders(it)
                    }
                }
            }

            // The base handler processes the error first, then the view shows its no-network
            // state.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }
}
