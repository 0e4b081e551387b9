/*
 * Sends a user's edited profile fields to the server. On success it copies the returned avatar,
 * username and cellphone into the application-wide user info, posts the returned user on EventBus,
 * and closes the screen. The presenter keeps nullable injected references and clears them in
 * onDestroy.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_user.mvp.contract.ChangeNameContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ChangeNamePresenter @Inject constructor(model: ChangeNameContract.Model?, rootView: ChangeNameContract.View?) : BasePresenter<ChangeNameContract.Model, ChangeNameContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null

    fun updateUserInfo(token: String, avatar: String, username: String, cellphone: String, type: Int) {
        mModel.changeUserInfo(token, avatar, username, cellphone)
                .execute(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<UserInfo>) {
                        if (t.isSuccess()) {
                            // Each field is overwritten from the response even when the returned
                            // value is null. If no user info is stored, the let block writes null
                            // back, which leaves that state unchanged.
                            ManagerApplication.ourInstance.userInfo.let {
                                it?.avatar = t.data?.avatar
                                it?.username = t.data?.username
                                it?.cellphone = t.data?.cellphone
                                ManagerApplication.ourInstance.userInfo = it
                            }
                            EventBus.getDefault().post(t.data)
                            mRootView.killMyself()

                        }
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the injected fields after the base teardown leaves the presenter holding no
        // reference to the error handler, the app manager or the application.
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
