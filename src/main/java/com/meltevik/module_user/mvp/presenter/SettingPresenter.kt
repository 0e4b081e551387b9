/*
 * Drives the settings screen: it logs the user out and checks for a newer app version. Both
 * methods send a request through the model and hand the results to the view. Logout also clears
 * the stored city and user data and restarts at the login screen without waiting for the server's
 * reply. The injected fields are set to null in onDestroy, so after that the error handler given
 * to each subscriber is null.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import android.content.Context
import android.content.Intent
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.commonsdk.utils.WPushManager
import com.meltevik.module_user.mvp.contract.VersionUpdateContract
import com.meltevik.module_user.mvp.ui.LoginActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SettingPresenter(model: VersionUpdateContract.Model?, rootView: VersionUpdateContract.View?) : BasePresenter<VersionUpdateContract.Model, VersionUpdateContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    @Inject
    var mAppManager: AppManager? = null
    @JvmField
    @Inject
    var mApplication: Application? = null

    fun logout(token: String, context: Context) {
        WPushManager.getInstance().unBindUserId()
        // The reply is ignored, because onNext is empty and errors go to mErrorHandler. The second
        // subscribeOn makes the doOnSubscribe hook run on the main thread, while the request
        // itself is subscribed on io.
        mModel.logout(
                token
        )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DisposeNoop)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(FinallyNoop)
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                    }
                })


        // These steps run right after the request is subscribed, not after it finishes, so local
        // data is cleared even if the server logout fails.
        SpUtils.clear(StringUtil.CITY_INFO, context)
        SpUtils.clear(StringUtil.USER_INFO, context)
        val intent = Intent()
        intent.setClass(context, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops every existing activity in the task, so pressing
        // Back on the login screen cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mRootView.launchActivity(intent)
        mRootView.killMyself()
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * 版本检查
     */

    fun checkVersionUpdate() {
        // The version is shown only when the reply reports success and carries non-null data; any
        // other reply reaches nothing in the view.
        mModel.getVersionUpdate().execute(
                object : ErrorHandleSubscriber<BaseJson<VersionUpdate>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<VersionUpdate>) {
                        if (t.isSuccess()) {
                            t.data?.let {
                                mRootView.showVersion(it)
                            }
                        }
                    }
                },
                mRootView)
    }
}
