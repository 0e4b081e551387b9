/*
 * Loads one store's performance detail page and forwards it to the view. getStorePerformanceDetail
 * cancels the request still tracked, subscribes to the model's result through execute, and routes
 * successful data to refreshStorePerformanceDetail and failures to noNetViewShow. onDestroy
 * releases the injected error handler, app manager and application after base cleanup.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.StorePerformanceDetailInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 门店业绩详情
 */
class StorePerformanceDetailPresenter(model: StorePerformanceDetailContract.Model?, view: StorePerformanceDetailContract.View?)
    : BasePresenter<StorePerformanceDetailContract.Model, StorePerformanceDetailContract.View>(model, view) {
    /**
     * Given to each subscriber when it is created, so errors go through the shared handling before
     * the view reacts.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * page is passed as a String, so any paging arithmetic is left to the caller and the model.
     */
    fun getStorePerformanceDetail(token: String, storeId: String, timeType: String, page: String, select_id: String) {
        // Stops a slower earlier page request from delivering after a newer one.
        unDispose()
        mModel.getStorePerformanceDetail(token, storeId, timeType, page, select_id)
                .execute(object : ErrorHandleSubscriber<BaseJson<StorePerformanceDetailInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // The error handler runs before the no-network view replaces the content.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<StorePerformanceDetailInfo>) {
                        // The if has no braces and covers only the let below, so unsuccessful or
                        // empty responses leave the current detail shown.
                        if (t.isSuccess)
                            t.data?.let {
                                mRootView.refreshStorePerformanceDetail(it)
                            }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registered so the next call's unDispose can cancel this request.
                        addDispose(d)
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }
}
