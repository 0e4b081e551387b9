/*
 * Loads store performance for one project and passes it to the view. projectStore asks the model
 * for the data, subscribes through execute together with the view, and sends the result to
 * refreshData or the failure to noNetViewShow. Each call first cancels the request still tracked,
 * so at most one load is live per presenter.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract
import com.meltevik.module_performance.mvp.model.entity.StoreDetail
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 项目下门店业绩
 */
class ProjectStorePerformanceDetailActivityPresenter(model: ProjectStorePerformanceDetailActivityContract.Model, rootView: ProjectStorePerformanceDetailActivityContract.View)
    : BasePresenter<ProjectStorePerformanceDetailActivityContract.Model, ProjectStorePerformanceDetailActivityContract.View>(model, rootView) {
    /**
     * Dagger injects this after construction, and reading it before injection throws because it is
     * lateinit.
     */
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

    /**
     * All five arguments go to the model unchanged as strings, including page.
     */
    fun projectStore(token: String, storeId: String, timeType: String, page: String, projectId: String) {
        // Cancels earlier subscriptions, so a slow older response cannot overwrite the view after
        // a newer call.
        unDispose()
        mModel.projectStore(token, storeId, timeType, page, projectId)
                .execute(object : ErrorHandleSubscriber<BaseJson<StoreDetail>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        // Lets the error handler process the failure before the fallback view is
                        // shown.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<StoreDetail>) {
                        // An unsuccessful response, or one with null data, leaves the view as it
                        // was.
                        if (t.isSuccess) {
                            t.data?.let {
                                mRootView.refreshData(it)
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Tracks this request so the next unDispose can cancel it.
                        addDispose(d)
                    }
                }, mRootView)
    }
}
