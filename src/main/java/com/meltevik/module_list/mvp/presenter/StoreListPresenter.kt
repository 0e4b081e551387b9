/*
 * Fetches one page of stores for the store list screen. getStoreList hands the area, plate,
 * status, account and company filters, along with the page index, to the model unchanged. It then
 * subscribes through the shared execute extension, passing the view along. Errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.StoreListContract
import com.meltevik.module_list.mvp.model.entity.StoreInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreListPresenter(model: StoreListContract.Model, rootView: StoreListContract.View) :
        BasePresenter<StoreListContract.Model, StoreListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The same filters must be sent again with each pageIndex so that all pages belong to one
     * query.
     */
    fun getStoreList(area_id: String, plate_id: String, manage_status: String, performance_status: String, account_id: String, pageIndex: Int, companyId: String) {
        val observable = mModel.getStoreList(area_id, plate_id, manage_status, performance_status, account_id, pageIndex, companyId)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<StoreInfo>>(mErrorHandler) {

            override fun onNext(t: BaseJson<StoreInfo>) {
                // Only successful responses reach the view; any other result is dropped and the
                // view gets no callback.
                if (t.isSuccess()) {
                    mRootView.storeInfo(t.data!!)
                }
            }

        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
