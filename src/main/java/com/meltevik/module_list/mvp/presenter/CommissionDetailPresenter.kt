/*
 * Drives the commission bill screen with three requests: a paged bill list, its filter options and
 * an invoice request. The list call shows the no-network view on error and registers its
 * subscription with the presenter. The filter call uses executeNoLoading rather than execute. A
 * successful invoice request makes the view refresh the bill list, so the list reflects the new
 * invoice state. Every call ignores responses that are not successful.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.module_list.mvp.contract.CommissionDetailContract
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CommissionDetailPresenter(
    model: CommissionDetailContract.Model,
    rootView: CommissionDetailContract.View
) : BasePresenter<CommissionDetailContract.Model, CommissionDetailContract.View>(
    model,
    rootView
) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * 获取佣金账单列表
     */
    fun getCommissionList(
        companyId: String,
        storeId: String,
        page: Int,
        status: String,
        channelType: String
    ) {
        // page is passed as an Int, and the model builds the request fields from these values in
        // the order it is given them.
        mModel.getCommissionList(companyId, storeId, page, status, channelType)
            .execute(object : ErrorHandleSubscriber<BaseJson<CommissionDetailList>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Only this call switches to the no-network view on failure, and the filter
                    // and invoice calls leave the view as it was.
                    mRootView.noNetViewShow()
                }

                override fun onNext(t: BaseJson<CommissionDetailList>) {
                    if (t.isSuccess) {
                        // Null data on a successful response is skipped, so the view never gets a
                        // null list.
                        t.data?.let { mRootView.getCommissionList(it) }
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // Registering the Disposable lets the presenter cancel an in-flight list
                    // request when it is destroyed. No other call here registers its subscription
                    // this way.
                    addDispose(disposable)
                }
            }, mRootView)
    }

    /**
     * 佣金账单筛选
     */
    fun commissionStatus() {
        mModel.commissionStatus()
            .executeNoLoading(object : ErrorHandleSubscriber<BaseJson<ArrayList<FeatureFilter>>>(
                mErrorHandler
            ) {
                override fun onNext(t: BaseJson<ArrayList<FeatureFilter>>) {
                    if (t.isSuccess) {
                        // The view is called with a safe call here, unlike the direct calls
                        // elsewhere in this presenter.
                        t.data?.let { mRootView?.getFilterList(it) }
                    }
                }
            }, mRootView)
    }

    /**
     * 申请发票
     */
    fun postReceipt(companyId: String, storeId: String, channelType: String, baid: String) {
        // The request has no page or status, only the company, store, channel and baid values.
        mModel.postReceipt(companyId, storeId, channelType, baid)
            .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {

                    if (t.isSuccess) {
                        // The response body is not read, and success alone makes the view reload
                        // the list.
                        mRootView.refreshCommissionList()
                    }
                }
            }, mRootView)
    }
}
