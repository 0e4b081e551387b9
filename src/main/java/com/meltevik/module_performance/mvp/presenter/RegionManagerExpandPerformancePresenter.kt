/*
 * Fetches commission performance info for a selected id over a date range and shows it.
 * getPerformanceInfo cancels any tracked request, subscribes to the model's result through
 * execute, and sends successful data to refreshUI or a failure to noNetViewShow. onDestroy
 * releases the injected helpers after the base teardown.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 大区经理下拓客佣金业绩信息
 */
class RegionManagerExpandPerformancePresenter(model: RegionManagerExpandPerformanceContract.Model?, view: RegionManagerExpandPerformanceContract.View?)
    : BasePresenter<RegionManagerExpandPerformanceContract.Model, RegionManagerExpandPerformanceContract.View>(model, view) {
    /**
     * Nullable with JvmField so Dagger can write the public field directly; it is read each time a
     * subscriber is built.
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
     * The base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds the Application or the managers.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }


    fun getPerformanceInfo(token: String, timeType: String, selectId: String, startDate: String, endDate: String) {
        // Only the newest request stays subscribed, and a response from an earlier call is
        // discarded.
        unDispose()
        mModel.getPerformanceInfo(token, timeType, selectId, startDate, endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<ExpandCommissionPerformanceInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // super.onError passes the error to the injected handler before the view
                        // switches to its no-network state.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<ExpandCommissionPerformanceInfo>) {
                        // Without braces the if guards only the next line, so null data or an
                        // unsuccessful response does nothing.
                        if (t.isSuccess)
                            t.data?.let { mRootView.refreshUI(it) }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registered so the next unDispose cancels it.
                        addDispose(d)
                    }
                }, mRootView)
    }
}
