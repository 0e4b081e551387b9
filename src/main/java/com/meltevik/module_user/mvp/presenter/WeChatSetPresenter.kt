/*
 * Unbinds the linked account and loads its binding details for the view. Unbinding reads a nested
 * reply: an outer status and message, plus an inner data object with its own status and desc text.
 * Which of these decides the outcome is traced in unbindWeChat.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.DelWeChatBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.WeChatBindContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class WeChatSetPresenter(model: WeChatBindContract.Model, rootView: WeChatBindContract.View) : BasePresenter<WeChatBindContract.Model, WeChatBindContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * 解绑微信
     */

    fun unbindWeChat() {
        mModel.unbindWeChat().execute(
                object : ErrorHandleSubscriber<ReBaseJson<DelWeChatBean>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<DelWeChatBean>) {
                        // A failed status with a message only shows that message
                        if (t.status != "ok" && !t.message.isNullOrEmpty()) {
                            t.message?.let {
                                mRootView?.showMessage(it)
                            }
                            return
                        }
                        // Reached when the outer status is "ok" or the message is empty. Any inner
                        // desc is shown first, and the screen closes only when the inner status is
                        // "success". For example, status "ok" with desc "done" and inner status
                        // "success" shows "done" and then closes the screen.
                        if (!t.data?.data?.desc.isNullOrEmpty()) {
                            t.data?.data?.desc?.let {
                                mRootView?.showMessage(it)
                            }
                        }
                        if (t.data?.data?.status == "success") {
                            mRootView.killMyself()
                        }
                    }
                },
                mRootView)

    }


    /**
     * 获取微信绑定信息
     */
    fun loadWeChatBindInfo() {
        mModel.weChatBindInfoGet().execute(
                object : ErrorHandleSubscriber<ReBaseJson<WeChatInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<WeChatInfo>) {
                        // The outer data object, not its inner data, is passed to the view, and
                        // only when that inner data is non-null.
                        if (t.isSuccess())
                            if (t.data?.data != null)
                                t.data?.let {
                                    mRootView.showWeChatInfo(it)
                                }
                    }
                },
                mRootView)

    }
}
