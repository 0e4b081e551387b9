/*
 * Runs a keyword search over sale entries and delivers the matches to the view. `saleSearch`
 * forwards both arguments to the model and subscribes through the shared `execute` extension with
 * an `ErrorHandleSubscriber` bound to the injected error handler. Unlike `SaleControlPresenter`,
 * it does not override `onError`. A failed request therefore reaches only the `RxErrorHandler`,
 * and the view gets no callback to leave a loading or empty state.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SaleControlSearchPresenter @Inject constructor(model: SaleControlSearchContract.Model, rootView: SaleControlSearchContract.View) :
        BasePresenter<SaleControlSearchContract.Model, SaleControlSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * `type` and `keyword` are passed through as given, with no trimming or emptiness check in
     * this method.
     */
    fun saleSearch(type: String, keyword: String) {
        val observable = mModel.saleSearch(type, keyword)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<SaleControlSearch>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<SaleControlSearch>>) {
                // Only successful responses reach `searchResult`, and their `data` is asserted
                // non-null. Unsuccessful ones are dropped without notifying the view.
                if (t.isSuccess) {
                    mRootView.searchResult(t.data!!)
                }
            }
        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
