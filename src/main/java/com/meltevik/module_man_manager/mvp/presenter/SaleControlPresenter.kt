/*
 * Loads one page of sale records for an account and passes them to the view. `saleList` gets an
 * observable from the model and hands it, with the view, to the shared `execute` extension. The
 * subscriber is an `ErrorHandleSubscriber` built on the injected `RxErrorHandler`. Successful
 * responses go to `saleControlData`, and any error switches the view to its no-network state. The
 * `lateinit` fields are set by member injection after construction, so `saleList` must not run
 * before injection completes.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.SaleControlContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SaleControlPresenter @Inject constructor(model: SaleControlContract.Model, rootView: SaleControlContract.View)
    : BasePresenter<SaleControlContract.Model, SaleControlContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * `page` is forwarded to the model unchanged, with no range check here.
     */
    fun saleList(account_id: String, page: Int) {
        val observable = mModel.saleList(account_id, page)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<SaleControlBean>>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                // The base `onError` runs first so the shared error handler still processes the
                // failure. After that, every Throwable, not only connectivity errors, shows the
                // no-network view.
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<ArrayList<SaleControlBean>>) {
                // An unsuccessful response makes no view call, so the view keeps whatever it
                // showed before. On success, `data` is asserted non-null, and a null there throws
                // inside `onNext`.
                if (t.isSuccess) {
                    mRootView.saleControlData(t.data!!)
                }
            }
        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
