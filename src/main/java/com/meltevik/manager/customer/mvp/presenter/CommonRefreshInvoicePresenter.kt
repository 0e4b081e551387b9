/*
 * Loads one page of re-settlement records filtered by status and project and passes the data to
 * the view. On any stream error it lets the error handler run and then switches the view to its
 * no-network state.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CommonRefreshInvoicePresenter @Inject constructor(model: CommonRefreshInvoiceContract.Model, rootView: CommonRefreshInvoiceContract.View)
    : BasePresenter<CommonRefreshInvoiceContract.Model, CommonRefreshInvoiceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Only delegates to the base teardown, and the injected lateinit fields are not cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * page goes straight to the model, so the caller tracks paging. An unsuccessful response, or a
     * successful one with null data, leaves the view unchanged.
     */
    fun getReSettlementsList(status: String, projectId: String, page: Int) {
        mModel.getReSettlementsList(status, projectId, page)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReSettlementCommonInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<ReSettlementCommonInfo>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                mRootView?.getReApplyOrders(it)
                            }
                        }
                    }

                    // super runs first so the RxErrorHandler still processes the error, and then
                    // the no-network view is shown. This happens for every error the stream emits,
                    // not only connectivity failures.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }
}
