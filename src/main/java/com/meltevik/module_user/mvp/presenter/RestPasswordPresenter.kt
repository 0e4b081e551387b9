/*
 * Runs the password reset flow: requestSmsCode asks for a code for a phone number, and
 * resetPassword sends that code with the new password and the phone. The view is notified through
 * onSmsSent and onSuccess only for successful replies, and failed requests go to mErrorHandler.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.AccountSecurityContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class RestPasswordPresenter constructor(model: AccountSecurityContract.Model, view: AccountSecurityContract.View) :
        BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View>(model, view) {

    /**
     * Used by both request subscribers; cleared in onDestroy.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    fun requestSmsCode(cellPhone: String) {
        // Unlike resetPassword, this call builds its own chain. The request is subscribed on the
        // io scheduler, the reply is observed on the main thread, and bindToLifecycle ends the
        // stream with the view's lifecycle.
        mModel.sendSms(cellPhone).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        // An unsuccessful reply triggers nothing on the view.
                        if (t.isSuccess()) {
                            mRootView.onSmsSent()
                        }
                    }
                })
    }

    /**
     * Arguments go to the model's resetPassword in the order code, password, phone. The view hears
     * onSuccess only for a successful reply.
     */
    fun resetPassword(code: String, password: String, phone: String) {
        mModel.resetPassword(code, password, phone).execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess()) {
                    mRootView.onSuccess()
                }
            }
        }, mRootView)
    }
}
