/*
 * Loads and saves notification settings and passes the results to the view. Each call goes through
 * the model and the shared execute helper with an ErrorHandleSubscriber. The view reacts only to
 * replies that report success and carry non-null data; all other replies are dropped without any
 * feedback.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import android.content.Context
import com.meltevik.commonsdk.bean.MessageInfo
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.utils.MyToast
import com.meltevik.module_user.mvp.contract.MessageInfoContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class WeCharNotifySetPresenter(model: MessageInfoContract.Model, rootView: MessageInfoContract.View) :
        BasePresenter<MessageInfoContract.Model, MessageInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 更新微信通知相关的设置
     */

    fun updateNotifySetting(notify_types: String, ourActivity: Context) {
        // notify_types is sent exactly as given. On success the screen closes first, and the
        // confirmation toast is then shown through the passed-in context rather than through the
        // view.
        mModel.saveNotifySetting(notify_types).execute(
                object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess()) {
                            // A successful reply with null data neither closes the screen nor
                            // shows the toast.
                            t.data?.let {
                                mRootView.killMyself()
                                MyToast.showToast(ourActivity,"设置成功 ")
                            }
                        }
                    }
                },
                mRootView)
    }

    /**
     * 获取微信通知设置信息
     */
    fun loadMessageInfo() {
        mModel.getMessageInfo().execute(
                object : ErrorHandleSubscriber<ReBaseJson<MessageInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<MessageInfo>) {
                        if (t.isSuccess()) {
                            t.data?.let {
                                mRootView.showMessageInfo(it)
                            }
                        }
                    }
                },
                mRootView)

    }
}
