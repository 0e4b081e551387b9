/*
 * Fetches the detail record of one store business by id and hands it to the view.
 * `getStoreBusinessInfo` skips the request entirely for a null id. Otherwise it subscribes to the
 * model's observable through the shared `execute` extension with an `ErrorHandleSubscriber` on the
 * injected error handler. The response uses the `ReBaseJson` wrapper, and the view is called only
 * when the response reports success and carries non-null data. Errors go only to the
 * `RxErrorHandler`, with no view callback.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StoreBusinessDetailPresenter @Inject constructor(model: StoreBusinessDetailContract.Model, rootView: StoreBusinessDetailContract.View) : BasePresenter<StoreBusinessDetailContract.Model, StoreBusinessDetailContract.View>(model, rootView) {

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

    fun getStoreBusinessInfo(storeBusinessId: String?) {
        // A null id means no request and no view call, so callers get no signal that nothing was
        // loaded.
        if (null != storeBusinessId) {
            mModel.getStoreBusinessInfo(storeBusinessId).execute(object : ErrorHandleSubscriber<ReBaseJson<StoreBusinessDetail>>(mErrorHandler) {
                override fun onNext(t: ReBaseJson<StoreBusinessDetail>) {
                    // A successful response with null data is ignored here instead of throwing,
                    // unlike the presenters above that use `!!`.
                    if (t.isSuccess) {
                        val data = t.data
                        if (null != data) {
                            mRootView.getStoreBusinessInfoData(data)
                        }
                    }
                }
            }, mRootView)
        }

    }
}
