/*
 * Loads one page of deal orders for the deal info screen, filtered by status, project and date
 * range, and passes a successful, non-null result to the view's getOrderListData.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class DealInfoModifyPresenter (model: DealInfoModifyContract.Model,rootView: DealInfoModifyContract.View)
    : BasePresenter<DealInfoModifyContract.Model, DealInfoModifyContract.View>(model,rootView) {
    /**
     * These are lateinit, so reading one before injection throws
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

    fun getDealInfoList(status: String, projectId: String, startDate: String, endDate: String, page: String) {
        // When the model returns null no request is made; with no onError override, failures go
        // only to the error handler and the view gets no fallback screen.
        mModel.getDealInfoList(status,projectId,startDate,endDate,page)?.execute(object : ErrorHandleSubscriber<BaseJson<DealOrderInfo>>(mErrorHandler){
            override fun onNext(t: BaseJson<DealOrderInfo>) {
                if (t.isSuccess){
                    t.data?.let { mRootView.getOrderListData(it) }
                }
            }
        },mRootView)
    }
}
