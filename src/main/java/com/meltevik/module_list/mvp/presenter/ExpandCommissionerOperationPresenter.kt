/*
 * Loads one page of operation-store data for the view. getOperationStores first cancels earlier
 * requests, then asks the model for the page. Its subscriber forwards successful data to listData,
 * or shows the no-network view on error. The injected error handler, app manager and application
 * are public fields, and onDestroy clears them.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ExpandCommissionerOperationPresenter(model:ExpandCommissionerOperationContract.Model?, view: ExpandCommissionerOperationContract.View?)
    : BasePresenter<ExpandCommissionerOperationContract.Model, ExpandCommissionerOperationContract.View>(model,view) {
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    var mAppManager: AppManager? = null
    @JvmField
    var mApplication: Application? = null
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
    fun getOperationStores(token :String,rankType :String,selectId :String,page :Int){
        // Disposes the requests registered through addDispose, so a slower earlier page or filter
        // request cannot arrive after this one. This only works because onSubscribe below
        // registers each subscription.
        unDispose()
        val observable = mModel.getOperationStores(token,rankType,selectId,page)
        val expandCommissionerOperationSubscriber = object : ErrorHandleSubscriber<BaseJson<ExpandCommissionOperationInfo>>(mErrorHandler) {
            override fun onNext(respond: BaseJson<ExpandCommissionOperationInfo>) {
                // A failed flag or null data leaves the view unchanged, and no error view is shown
                // in that case.
                if(respond.isSuccess){
                    respond.data?.let {
                        mRootView.listData(it)
                    }
                }
            }
            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                addDispose(disposable)
            }
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }
        observable.execute(expandCommissionerOperationSubscriber,mRootView)
    }
}
