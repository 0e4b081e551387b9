/*
 * Fetches WeChat QR code info through the model and, when the response reports success, hands the
 * inner payload to the view for display. The request runs through the shared execute extension
 * with the view passed along, and stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatQrcodeGetInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BindWeChatPresenter @Inject constructor(model: WeChatQrcodeContract.Model, rootView: WeChatQrcodeContract.View) :
    BasePresenter<WeChatQrcodeContract.Model, WeChatQrcodeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader


    fun fetchWeChatQrcode() {
        mModel.fetchQrcodeInfo()
                .execute(object : ErrorHandleSubscriber<ReBaseJson<WeChatQrcodeGetInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<WeChatQrcodeGetInfo>) {
                        if (t.isSuccess()) {
                            // The payload sits two levels deep, so if the response data or its
                            // inner data is null, the view gets no call and nothing is shown.
                            t.data?.data?.let {
                                mRootView.showQrcode(it)
                            }
                        }
                    }
                }, mRootView)
    }
}
