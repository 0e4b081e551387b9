/*
 * Changes and reloads the profile of the user cached in ManagerApplication.ourInstance. Changing
 * the avatar is a two-step chain. uploadAvatar runs AvatarUploader, the string it emits goes to
 * updateAvatar, and AvatarUpdateSubscriber merges the server reply into the cached user.
 * refreshUserInfo fetches the whole profile and copies it onto that same cached object. Both paths
 * change the shared instance in place, store it back with setUserInfo and post an EventBus event.
 */
package com.meltevik.module_user.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.eventbus.UserRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.module_user.mvp.contract.ManInfoContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class ManInfoPresenter constructor(model: ManInfoContract.Model, view: ManInfoContract.View) :
        BasePresenter<ManInfoContract.Model, ManInfoContract.View>(model, view) {

    /**
     * Passed to every ErrorHandleSubscriber this presenter builds, so failed requests are routed
     * to it. onDestroy sets it back to null.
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

    /**
     * Receives the string emitted by a successful upload and sends it, with the cached token and
     * an empty third argument, to modifyUserInfo. Without a cached user or token the call does
     * nothing and the view is not told.
     */
    fun updateAvatar(avatar: String) {
        // Only a logged-in user with a token can change the avatar
        val token = ManagerApplication.ourInstance.getUserInfo()?.token
        if (token != null) {
            mModel.modifyUserInfo(token, avatar, "").execute(AvatarUpdateSubscriber(mErrorHandler, this, avatar), mRootView)
        }
    }

    fun uploadAvatar(path: String) {
        // The upload starts only on subscription, and its one result then triggers updateAvatar,
        // so the modify request never runs before the upload has succeeded.
        Observable.create(AvatarUploader(path)).executeBaseObserver(object : BaseObserver<String>() {
            override fun onNext(t: String) {
                updateAvatar(t)
            }

            override fun onError(e: Throwable) {
                // Only BaseException messages reach the view; any other upload error is dropped
                // here.
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }

    fun refreshUserInfo() {
        mModel.getUserInfo().execute(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
            override fun onNext(t: BaseJson<UserInfo>) {
                if (t.isSuccess()) {
                    // Fields are copied onto the cached object instead of replacing it. If the
                    // reply has null data, every listed field becomes null, token included, and a
                    // later updateAvatar then does nothing. With no cached user, null is stored
                    // and posted.
                    val userInfo: UserInfo? = ManagerApplication.ourInstance.getUserInfo()
                    userInfo?.about_url = t.data?.about_url
                    userInfo?.avatar = t.data?.avatar
                    userInfo?.cellphone = t.data?.cellphone
                    userInfo?.city_name = t.data?.city_name
                    userInfo?.company_id = t.data?.company_id
                    userInfo?.department_name = t.data?.department_name
                    userInfo?.im_password = t.data?.im_password
                    userInfo?.im_username = t.data?.im_username
                    userInfo?.org_manage = t.data?.org_manage
                    userInfo?.role = t.data?.role
                    userInfo?.role_str = t.data?.role_str
                    userInfo?.switch_role = t.data?.switch_role
                    userInfo?.team_name = t.data?.team_name
                    userInfo?.token = t.data?.token
                    userInfo?.username = t.data?.username
                    userInfo?.waid = t.data?.waid
                    userInfo?.push_target = t.data?.push_target
                    userInfo?.bind_status = t.data?.bind_status
                    ManagerApplication.ourInstance.setUserInfo(userInfo)
                    EventBus.getDefault().post(if (userInfo == null) null else UserRefreshEvent(userInfo))
                }
            }
        }, mRootView)
    }

    class AvatarUploader(private val path: String) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // The success callback emits the single resulting string and then completes the
            // stream.
            uploadWOSImage(path, "avatar", emitter, { emitter.onNext(it);emitter.onComplete() })
        }
    }

    /**
     * Copies only avatar, username and cellphone from the reply into the cached user. It posts the
     * reply's data object itself rather than a UserRefreshEvent, so listeners for that event are
     * not notified by an avatar change.
     */
    class AvatarUpdateSubscriber(rxErrorHandler: RxErrorHandler?, private val presenter: ManInfoPresenter, private val avatar: String) : ErrorHandleSubscriber<BaseJson<UserInfo>>(rxErrorHandler) {
        override fun onNext(t: BaseJson<UserInfo>) {
            if (t.isSuccess()) {
                val userInfo = ManagerApplication.ourInstance.getUserInfo()
                userInfo?.avatar = t.data?.avatar
                userInfo?.username = t.data?.username
                userInfo?.cellphone = t.data?.cellphone
                ManagerApplication.ourInstance.setUserInfo(userInfo)
                EventBus.getDefault().post(t.data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
