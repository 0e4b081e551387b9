/*
 * Sends a device token through the model and shows loading while the request runs. The request
 * subscribes on an IO thread, while the later subscribeOn puts the doOnSubscribe loading call on
 * the main thread; results arrive on the main thread, and loading is hidden when the stream ends
 * or is disposed. Errors go to the injected RxErrorHandler.
 */
package com.meltevik.commonsdk.http

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SaveDevicePresenter(model: SaveDeviceContract.Model, rootView: SaveDeviceContract.View) : BasePresenter<SaveDeviceContract.Model, SaveDeviceContract.View>(model, rootView) {

    /**
     * These fields start null and are set from outside; the subscriber takes whatever
     * mErrorHandler holds when saveDeviceToken runs.
     */
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mAppManager: AppManager? = null

    fun saveDeviceToken(deviceToken: String) {
        mModel.saveDeviceToken(deviceToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //打开UI线程
                .doFinally {
                    mRootView.hideLoading()
                }
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        t.isSuccess
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

}
