/*
 * Loads performance detail for a region manager's selection and date range. getPerformanceDetail
 * subscribes to the model's result through execute and forwards it to refreshUI on success or to
 * noNetViewShow on failure. The injected error handler goes to the subscriber when it is created.
 * onDestroy clears the injected fields after the base class has torn down.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.RegionManagerExpandPerformanceInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class RegionManagerPerformanceDetailPresenter(model: RegionManagerPerformanceDetailContract.Model?, view: RegionManagerPerformanceDetailContract.View?)
    : BasePresenter<RegionManagerPerformanceDetailContract.Model, RegionManagerPerformanceDetailContract.View>(model, view) {
    /**
     * Passed into each ErrorHandleSubscriber, and JvmField exposes it as a plain field for Dagger
     * injection.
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
     * Base cleanup runs before the injected references are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }

    /**
     * Each request is tracked through addDispose, and a new call cancels the previous one with
     * unDispose, so only the latest request can reach refreshUI.
     */
    fun getPerformanceDetail(token: String, timeType: String, select_id: String, startDate: String, endDate: String) {
        unDispose()
        // select_id, startDate and endDate reach the model unchanged, in the order the model
        // signature expects.
        mModel.getPerformanceDetail(token, timeType, select_id, startDate, endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<RegionManagerExpandPerformanceInfo>>(mErrorHandler) {
                    // Unlike the sibling presenters, this override does not call super and only
                    // registers the disposable.
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    override fun onError(t: Throwable) {
                        // The injected handler sees the error first, and then the view is told to
                        // show its no-network state.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<RegionManagerExpandPerformanceInfo>) {
                        // refreshUI runs only when isSuccess is true and data is non-null, and any
                        // other response is ignored.
                        if (t.isSuccess)
                            t.data?.let { mRootView.refreshUI(it) }
                    }

                }, mRootView)
    }
}
