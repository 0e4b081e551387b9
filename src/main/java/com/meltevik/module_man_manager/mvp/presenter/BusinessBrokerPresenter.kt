/*
 * Loads broker data for one store from the model and passes it to the view. Failures are handled
 * by the injected RxErrorHandler, and an unsuccessful response is simply dropped.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerMode
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BusinessBrokerPresenter @Inject
constructor(model: BusinessBrokerContract.Model, rootView: BusinessBrokerContract.View) :
        BasePresenter<BusinessBrokerContract.Model, BusinessBrokerContract.View>(model, rootView) {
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

    // type and dbo_ajk_crm_store_id are passed to the model unchanged. The only result the view
    // receives is through businessBroker.
    fun getBusinessBroker(type: String, dbo_ajk_crm_store_id: String) {
        mModel.getBusinessBroker(type, dbo_ajk_crm_store_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<BusinessBrokerMode>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<BusinessBrokerMode>) {
                        if (t.isSuccess()) {
                            // The view is called only when isSuccess holds and data is non-null.
                            // Otherwise the view gets no callback at all.
                            t.data?.let { mRootView.businessBroker(it) }
                        }
                    }
                }, mRootView)
    }
}
