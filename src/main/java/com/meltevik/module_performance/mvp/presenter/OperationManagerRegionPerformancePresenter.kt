/*
 * Loads operation-manager regional performance as a list and gives it to the view's refreshDPList.
 * A call first cancels prior requests, then fetches through the Model for a token, a time type and
 * a date range. Any error goes to noNetViewShow after the injected RxErrorHandler has seen it.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OperationManagerRegionPerformancePresenter @Inject constructor(model: OperationManagerRegionPerformanceContract.Model, rootView: OperationManagerRegionPerformanceContract.View) :
        BasePresenter<OperationManagerRegionPerformanceContract.Model, OperationManagerRegionPerformanceContract.View>(model, rootView) {

    /**
     * These fields are set by field injection after construction, so they are null until the
     * injector runs and again after onDestroy.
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

    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }

    fun getOperationPerformance(token: String, timeType: String, startDate: String, endDate: String) {
        // Without this call, a slow earlier response for another date range could arrive after the
        // current one and overwrite the list.
        unDispose()
        mModel.getOperationPerformance(token, timeType, startDate, endDate).execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<OperationPerformanceInfo>>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                addDispose(d)
            }

            override fun onNext(t: BaseJson<ArrayList<OperationPerformanceInfo>>) {
                if (t.isSuccess) {
                    // A null data field in a successful response is ignored rather than shown as
                    // an empty list.
                    t.data?.let {
                        mRootView.refreshDPList(it)
                    }
                }
            }

        }, mRootView)
    }
}
