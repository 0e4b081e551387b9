/*
 * Fetches a ranked store list for the chosen range and ranking type and hands it to the view's
 * adapter. getStoreTop50 cancels any tracked request, subscribes through execute, and passes
 * successful data to refreshAdapter, while a failure shows the no-network view. onDestroy drops
 * the injected references once the base presenter has cleaned up.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract
import com.meltevik.module_performance.mvp.model.entity.TopFiftyInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 门店业绩排行榜
 */
class StorePerformanceTopFiftyPresenter(model: StorePerformanceTopFiftyContract.Model?, view: StorePerformanceTopFiftyContract.View?)
    : BasePresenter<StorePerformanceTopFiftyContract.Model, StorePerformanceTopFiftyContract.View>(model, view) {
    /**
     * Handed to each subscriber when it is built, and JvmField lets Dagger set it as a plain
     * field.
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
     * All six arguments reach the model as given, and rankType sits between timeType and selectId,
     * so the order must match the model's signature.
     */
    fun getStoreTop50(token: String, timeType: String, rankType: String, selectId: String, startDate: String, endDate: String) {
        // Changing the rank type or range cancels the pending load, so an older ranking cannot
        // replace a newer one.
        unDispose()
        mModel.getStoreTop50(token, timeType, rankType, selectId, startDate, endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<TopFiftyInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // The shared error handler processes the failure first, then the
                        // no-network view appears.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    // Only a successful response that carries data refreshes the adapter. A null
                    // data is skipped.
                    override fun onNext(t: BaseJson<TopFiftyInfo>) {
                        if (t.isSuccess)
                            t.data?.let { mRootView.refreshAdapter(it) }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Tracked so the next getStoreTop50 call can cancel it.
                        addDispose(d)
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        // Base cleanup runs before the three injected fields are set to null.
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }
}
