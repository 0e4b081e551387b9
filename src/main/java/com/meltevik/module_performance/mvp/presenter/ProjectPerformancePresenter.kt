/*
 * Loads trade performance for one project, ranked by rank_type and paged, and delivers it to the
 * view's projectTradeInfo. Each request cancels pending ones first. It then either refreshes the
 * view or, on any error, lets the injected RxErrorHandler handle the error and shows the
 * no-network view.
 */
package com.meltevik.module_performance.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformance
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ProjectPerformancePresenter @Inject constructor(model: ProjectPerformanceContract.Model, rootView: ProjectPerformanceContract.View)
    : BasePresenter<ProjectPerformanceContract.Model, ProjectPerformanceContract.View>(model, rootView) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    /**
     * Runs the base teardown first, which disposes the registered subscriptions, then drops the
     * handler reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
    }


    fun projectTradeInfo(project_id: String, time_type: String, rank_type: String, page: String) {
        // Clearing earlier subscriptions keeps a response for a previous page or rank type from
        // reaching the view after a newer request.
        unDispose()
        mModel.projectTradeInfo(project_id, time_type, rank_type, page)
                .execute(object : ErrorHandleSubscriber<BaseJson<ProjectPerformance>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }

                    override fun onNext(t: BaseJson<ProjectPerformance>) {
                        if (t.isSuccess) {
                            t.data?.let { mRootView.projectTradeInfo(it) }
                        }
                    }

                }, mRootView)
    }
}
