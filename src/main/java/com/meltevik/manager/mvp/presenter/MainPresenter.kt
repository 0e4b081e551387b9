/*
 * Presenter for the main screen that fetches version, user, unread-count and token data from the
 * model. It routes each successful result to the view, to the shared ManagerApplication user
 * record or to the global EventBus. Every request runs through the execute extension with an
 * ErrorHandleSubscriber, so failures go to the injected RxErrorHandler and only responses flagged
 * isSuccess are acted on. refreshUserInfo and refreshToken both read and change the same
 * application-wide UserInfo, and write it back by assignment after changing it.
 */
package com.meltevik.manager.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.NewToken
import com.meltevik.commonsdk.bean.UnReadCount
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.eventbus.UserRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.mvp.contract.MainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class MainPresenter
@Inject constructor(model: MainContract.MainModelApi?, rootView: MainContract.MainView?) : BasePresenter<MainContract.MainModelApi, MainContract.MainView>(model, rootView) {
    // Set by field injection after the constructor runs and cleared in onDestroy, so a subscriber
    // created after that would receive a null handler.
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    fun checkVersion() {
        mModel.getVersionUpdate().execute(
                object : ErrorHandleSubscriber<BaseJson<VersionUpdate>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<VersionUpdate>) {
                        if (t.isSuccess) {
                            // The !! makes a successful response without data throw instead of
                            // calling the view.
                            mRootView.onVersionUpdateLoaded(t.data!!)
                        }
                    }
                }, mRootView)
    }

    // Merges the fetched profile into the stored UserInfo field by field rather than replacing the
    // object, so stored fields not listed here, such as new_token, keep their values. If no user
    // is stored, every ?. assignment is skipped and null is written back.
    fun refreshUserInfo() {
        mModel.getUserInfo().execute(
                object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<UserInfo>) {
                        if (t.isSuccess) {
                            val userInfo = ManagerApplication.getOurInstance().userInfo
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
                            // Assigning back through the property runs the application's setter
                            // even though the object was already changed in place.
                            ManagerApplication.getOurInstance().userInfo = userInfo
                            // Only users with more than one role get notified of the refresh
                            val switchRole = ManagerApplication.getOurInstance().userInfo?.switch_role
                            // For example, a switch_role list with two roles posts the event,
                            // while a single role or a null list does not.
                            if (switchRole != null && switchRole.size > 1) {
                                // The event carries the freshly fetched data, not the merged
                                // stored object.
                                t.data?.let { EventBus.getDefault().post(UserRefreshEvent(it)) }
                            }
                            // The view is closed on every successful response, whether or not the
                            // event was posted.
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    fun loadUnReadCount() {
        mModel.getUnreadCount().execute(object : ErrorHandleSubscriber<BaseJson<UnReadCount>>(mErrorHandler) {
            override fun onNext(t: BaseJson<UnReadCount>) {
                if (t.isSuccess) {
                    // The same UnReadCount instance goes to the view and is broadcast on the
                    // default EventBus, and the !! throws if a successful response has no data.
                    mRootView.onUnreadCountLoaded(t.data!!)
                    EventBus.getDefault().post(t.data!!)
                }
            }
        }, mRootView)
    }

    fun refreshToken() {
        val userInfo: UserInfo? = ManagerApplication.getOurInstance().userInfo
        // A missing user or token falls back to 0, which is below any positive timestamp, so a
        // refresh is requested. The comparison relies on expires and getTimeStamp using the same
        // unit.
        val tokenExpireTime: Long = userInfo?.new_token?.expires ?: 0
        // Request a new token only once the stored one has expired
        if (tokenExpireTime < UtilTools.getTimeStamp()) {
            mModel.refreshToken().execute(object : ErrorHandleSubscriber<BaseJson<NewToken>>(mErrorHandler) {
                override fun onNext(t: BaseJson<NewToken>) {
                    if (t.isSuccess) {
                        val userInfo = ManagerApplication.getOurInstance().userInfo
                        // The whole new_token is replaced by the response data, which may be null.
                        userInfo?.new_token = t.data
                        ManagerApplication.getOurInstance().userInfo = userInfo
                    }
                }
            }, mRootView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }
}
