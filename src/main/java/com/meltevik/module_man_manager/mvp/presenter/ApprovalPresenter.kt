/*
 * Loads the approval list for one workflow status and passes it to the view. The status string
 * goes to the model's getWorkList, and the result is subscribed through execute with an
 * ErrorHandleSubscriber bound to mErrorHandler. Only a response whose isSuccess() is true and
 * whose data is non-null reaches getWorkListData.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.ApprovalContract
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ApprovalPresenter
@Inject
constructor(model: ApprovalContract.Model, rootView: ApprovalContract.View)
    : BasePresenter<ApprovalContract.Model, ApprovalContract.View>(model, rootView) {
    // Dagger sets this field after construction, and reading it before injection throws because it
    // is lateinit. Errors from the list request are routed here.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // A null dcsr_workflow_status skips the request entirely, so the view gets no callback.
    fun getWorkList(dcsr_workflow_status: String?) {
        dcsr_workflow_status?.let {
            mModel.getWorkList(it)
                    .execute(object : ErrorHandleSubscriber<ReBaseJson<ApprovalInfo>>(mErrorHandler) {
                        override fun onNext(t: ReBaseJson<ApprovalInfo>) {
                            // When isSuccess() is false or data is null, the view is not called,
                            // so it keeps whatever it showed before.
                            if (t.isSuccess()) {
                                t.data?.let { mRootView.getWorkListData(it) }
                            }
                        }
                    }, mRootView)
        }
    }
}
