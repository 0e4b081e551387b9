/*
 * Fetches the bound agency list for one store and hands it to the view. The store type, id and
 * name go to the model's getBindList in that order. Its result is called with ?., so a null return
 * sends no request and produces no view callback. Errors go to mErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BindAgencyListPresenter
@Inject
constructor(model: BindAgencyListContract.Model, rootView: BindAgencyListContract.View)
    : BasePresenter<BindAgencyListContract.Model, BindAgencyListContract.View>(model, rootView) {
    // Dagger sets this field after construction, and because it is lateinit, reading it before
    // injection throws.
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

    fun getBindList(dbo_ajk_crm_store_type: String, dbo_ajk_crm_store_id: String,
                    dbo_ajk_crm_store_name: String) {
        // The ?. means a null result from getBindList is skipped without error, and the view gets
        // nothing back.
        mModel.getBindList(dbo_ajk_crm_store_type, dbo_ajk_crm_store_id, dbo_ajk_crm_store_name)?.execute(
                object : ErrorHandleSubscriber<ReBaseJson<BindAgencyList>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<BindAgencyList>) {
                        // If the response fails or carries null data, getBindListData is not
                        // called.
                        if (t.isSuccess()) {
                            t.data?.let { mRootView.getBindListData(it) }
                        }
                    }
                }, mRootView)
    }
}
