/*
 * Loads one page of the audit list for a given status and type and hands it to the view. It is the
 * only presenter here that overrides onError. After the error handler has run, the view is told to
 * show its no-network state. A response that is not successful does neither, so the view keeps
 * what it showed before.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.ApplyContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ApplyPresenter @Inject constructor(model: ApplyContract.Model, rootView: ApplyContract.View) : BasePresenter<ApplyContract.Model, ApplyContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * The page number is passed through as given. The caller tracks which page to request next.
     */
    fun auditList(status: String, page: Int, type: String) {
        mModel.auditList(status, page, type).execute(object : ErrorHandleSubscriber<BaseJson<ProjectDynamic>>(mErrorHandler) {
            // Calling super first keeps the RxErrorHandler processing. noNetViewShow then runs for
            // every error type, not only connection failures.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<ProjectDynamic>) {
                // A non-success response triggers neither auditListData nor noNetViewShow.
                if (t.isSuccess) {
                    mRootView.auditListData(t.data!!)
                }
            }
        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
