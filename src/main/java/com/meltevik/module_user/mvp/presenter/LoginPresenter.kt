/*
 * Logs a user in with a cellphone number and password. On success it saves the phone number in
 * preferences, stores the returned user as the application-wide user info, triggers the
 * device-token save, then opens the main screen of another package and closes the login screen. A
 * response that does not report success changes nothing.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import android.content.Intent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.module_user.mvp.contract.LoginContract
import com.meltevik.module_user.mvp.ui.LoginActivity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun login(cellphone: String, passWord: String, loginActivity: LoginActivity) {
        mModel.login(cellphone, passWord)
                .execute(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<UserInfo>) {
                        if (t.isSuccess()) {
                            // The phone number is saved under the key LOGIN_PHONE, with the passed
                            // activity as context, and only when the response carries one.
                            t.data?.cellphone?.let {
                                SpUtils.putString("LOGIN_PHONE", loginActivity, it)
                            }
                            // The user is stored before loginSaveDeviceToken is called, so that
                            // call runs with the new user already in place.
                            ManagerApplication.ourInstance.userInfo = t.data
                            ManagerApplication.ourInstance.loginSaveDeviceToken()

                            val intent = Intent()
                            // The target activity is named by package and class strings, so this
                            // module needs no compile-time reference to it.
                            intent.setClassName("com.meltevik.manager", "com.meltevik.manager.mvp.ui.MainActivity")
                            mRootView.launchActivity(intent)
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }
}
