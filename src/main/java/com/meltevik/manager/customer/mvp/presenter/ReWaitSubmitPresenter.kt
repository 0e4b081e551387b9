/*
 * Fetches one page of re-settlement records filtered by status and project, and passes the
 * response's data to the view. The model's observable is run through the shared execute extension
 * with an ErrorHandleSubscriber, so failures reach the injected RxErrorHandler. After that
 * handling the view is also switched to its no-network state.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReWaitSubmitPresenter
@Inject
constructor(model: ReWaitSubmitContract.Model, rootView: ReWaitSubmitContract.View) :
        BasePresenter<ReWaitSubmitContract.Model, ReWaitSubmitContract.View>(model, rootView) {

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

    // page is forwarded unchanged to the model. Each call starts an independent request, so paging
    // state is kept by the caller.
    fun getReSettlementsList(status: String, projectId: String, page: Int) {
        mModel.getReSettlementsList(status, projectId, page)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReSettlementCommonInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<ReSettlementCommonInfo>) {
                        if (t.isSuccess()) {
                            // A successful response with null data ends here without calling the
                            // view.
                            val wrapper = t.data ?: return
                            mRootView?.getReApplyOrders(wrapper)
                        }
                    }

                    // Calling super first lets RxErrorHandler process the error before the view
                    // shows its no-network state.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)

    }

}
