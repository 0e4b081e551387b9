/*
 * Loads expansion-commission performance for a time range and pushes it into the view.
 * getPerformanceInfo cancels any pending request, asks the Model for an Observable and subscribes
 * with an ErrorHandleSubscriber. That subscriber's callbacks either refresh the view with the data
 * or show the no-network state.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ExpandCommissionerPerformancePresenter @Inject constructor(model: ExpandCommissionerPerformanceContract.Model, rootView: ExpandCommissionerPerformanceContract.View) :
        BasePresenter<ExpandCommissionerPerformanceContract.Model, ExpandCommissionerPerformanceContract.View>(model, rootView) {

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
     * Dropping the injected references after the base cleanup lets the Application and managers be
     * released together with the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }

    fun getPerformanceInfo(token: String, timeType: String, startDate: String, endDate: String) {
        // Earlier subscriptions are cancelled first. If the range changes twice quickly, say
        // timeType 1 then 2, only the response for 2 can reach refreshUI.
        unDispose()
        mModel.getPerformanceInfo(token, timeType, startDate, endDate).execute(object : ErrorHandleSubscriber<BaseJson<ExpandCommissionPerformanceInfo>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addDispose(d)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<ExpandCommissionPerformanceInfo>) {
                // A failed status or a null data field leaves the view untouched, and no error
                // state is shown for either.
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.refreshUI(it)
                    }
                }
            }

        }, mRootView)
    }
}
