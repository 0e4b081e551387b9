/*
 * Fetches the performance overview for a time type, page, selected id and date range, then passes
 * it to the view's getPerformance. Only the error handler is injected here. Cancellation relies on
 * the base presenter's disposables, which unDispose clears before each request.
 */
package com.meltevik.module_performance.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract
import com.meltevik.module_performance.mvp.model.entity.PerformanceOverViewInfo
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class PerformanceOverViewPresenter @Inject constructor(model: PerformanceOverViewContract.Model, rootView: PerformanceOverViewContract.View)
    : BasePresenter<PerformanceOverViewContract.Model, PerformanceOverViewContract.View>(model, rootView) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
    }

    /**
     * All arguments are strings handed to the Model as they are, so any formatting of dates or
     * page numbers is up to the caller.
     */
    fun tradingData(time_type: String, page: String, selectId: String, startDate: String, endDate: String) {
        unDispose()
        mModel.tradingData(time_type, page, selectId, startDate, endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<PerformanceOverViewInfo>>(mErrorHandler) {

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    // Calls getPerformance only when the response reports success and carries
                    // data; anything else leaves the view as it was.
                    override fun onNext(t: BaseJson<PerformanceOverViewInfo>) {
                        if (t.isSuccess) {
                            t.data?.let { mRootView.getPerformance(it) }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                }, mRootView)
    }
}
