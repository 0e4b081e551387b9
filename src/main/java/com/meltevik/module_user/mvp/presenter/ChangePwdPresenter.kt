/*
 * Drives a password reset in two steps: requestCode asks the server to send a verification code
 * for the given token, and resetPassword submits that code with the new password. Each step tells
 * the view only about success, through onCodeSent or onResetSuccess. A response that does not
 * report success produces no view call, and stream errors go to the injected RxErrorHandler.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.ChangePwdContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ChangePwdPresenter @Inject constructor(model: ChangePwdContract.Model, rootView: ChangePwdContract.View) :
    BasePresenter<ChangePwdContract.Model, ChangePwdContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Unlike resetPassword, this step builds its pipeline by hand. The request is subscribed on
     * the IO scheduler, its result is observed on the Android main thread, and the stream is bound
     * to the view's lifecycle through RxLifecycleUtils.
     */
    fun requestCode(token: String) {
        mModel.requestCode(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BaseJson<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess()) {
                            mRootView.onCodeSent()
                        }
                    }
                })
    }


    fun resetPassword(token: String, code: String, password: String) {
        mModel.resetPassword(token, code, password)
                .execute(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<UserInfo>) {
                        if (t.isSuccess()) {
                            mRootView.onResetSuccess()

                        }
                    }
                }, mRootView)
    }

    /**
     * This only delegates to the base teardown; the lateinit fields are not cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
