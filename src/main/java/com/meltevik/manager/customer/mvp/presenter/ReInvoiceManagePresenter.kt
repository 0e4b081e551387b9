/*
 * Fetches the project list for invoice management without a loading indicator. Before handing each
 * SelectType to the view, it copies project_id into its type field. If the response is
 * unsuccessful or has no list, the view is not called. Errors get only the injected error
 * handler's default handling.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseList
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ReInvoiceManagePresenter @Inject
constructor(model: ReInvoiceManageContract.Model, rootView: ReInvoiceManageContract.View) : BasePresenter<ReInvoiceManageContract.Model, ReInvoiceManageContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getReProjectsList() {
        mModel.getReProjectsList().executeNoLoading(object : ErrorHandleSubscriber<ReBaseJson<BaseList<SelectType>>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<BaseList<SelectType>>) {
                if (t.isSuccess) {
                    // A null list skips both the copy loop and the view callback. An empty list
                    // still reaches the view.
                    t.data?.list?.let {
                        it.forEach { model ->
                            model.type = model.project_id

                        }
                        mRootView.getReProjectsList(it)
                    }
                }
            }
        }, mRootView)
    }
}
