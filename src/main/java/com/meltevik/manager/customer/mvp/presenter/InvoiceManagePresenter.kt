/*
 * Presenter for the invoice management screen that only holds its injected dependencies. It sends
 * no requests of its own, and its onDestroy just calls the base class.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class InvoiceManagePresenter @Inject constructor(model: InvoiceManageContract.Model, rootView: InvoiceManageContract.View) : BasePresenter<InvoiceManageContract.Model, InvoiceManageContract.View>(model, rootView) {

    /**
     * Filled by injection after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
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
}
