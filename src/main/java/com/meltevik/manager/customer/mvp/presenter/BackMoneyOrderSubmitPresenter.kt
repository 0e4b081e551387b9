/*
 * Sends a back-money submission through the model and closes the view once the server reports
 * success.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BackMoneyOrderSubmitPresenter @Inject constructor(model: BackMoneyOrderSubmitContract.Model, rootView: BackMoneyOrderSubmitContract.View)
    : BasePresenter<BackMoneyOrderSubmitContract.Model, BackMoneyOrderSubmitContract.View>(model, rootView) {
    /**
     * This must be injected before submitBackMoney runs, because the subscriber reads it then.
     * Reading a lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Passes the four strings unchanged to the model. Stream errors go to the injected
     * RxErrorHandler through ErrorHandleSubscriber. A response whose isSuccess is false is dropped
     * silently, and the view stays open.
     */
    fun submitBackMoney(settlementId: String, backDate: String, json: String, remark: String) {
        mModel.submitBackMoney(settlementId, backDate, json, remark)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }
}
