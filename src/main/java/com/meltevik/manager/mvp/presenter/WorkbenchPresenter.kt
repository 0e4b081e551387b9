/*
 * Presenter for the workbench screen that loads counts, the data map URL, the user's city and the
 * distributor gray flag, and can switch the signed-in user to another role. Results flagged
 * isSuccess are passed to the view or stored on ManagerApplication. switchRole also merges the
 * returned profile into the stored UserInfo, broadcasts a UserRefreshEvent and closes the view.
 * Most requests use executeNoLoading, while the two city requests use execute with a ReBaseJson
 * wrapper, and the injected fields are cleared in onDestroy.
 */
package com.meltevik.manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.DistributorCityGray
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.eventbus.UserRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.manager.mvp.contract.WorkbenchContract
import com.meltevik.manager.mvp.model.entity.WorkbenchCountInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class WorkbenchPresenter
@Inject constructor(model: WorkbenchContract.WorkbenchModelApi?, rootView: WorkbenchContract.WorkbenchView?) : BasePresenter<WorkbenchContract.WorkbenchModelApi, WorkbenchContract.WorkbenchView>(model, rootView) {
    // Field-injected, and set to null in onDestroy along with mAppManager and mApplication.
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null

    fun loadWorkbenchCount(token: String) {
        mModel.getWorkbenchCount(token).executeNoLoading(object : ErrorHandleSubscriber<BaseJson<WorkbenchCountInfo>>(mErrorHandler) {
            override fun onNext(t: BaseJson<WorkbenchCountInfo>) {
                if (t.isSuccess) {
                    // t.data is passed as it is, so a successful response without data reaches the
                    // view as null.
                    mRootView.showWorkbenchCount(t.data)
                }
            }
        }, mRootView)
    }

    // Uses the same field-by-field merge as MainPresenter.refreshUserInfo, so stored fields not
    // copied here survive the role switch.
    fun switchRole(role: String) {
        mModel.getUserInfoByRole(role).executeNoLoading(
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
                            ManagerApplication.getOurInstance().userInfo = userInfo
                            // Unlike MainPresenter.refreshUserInfo, the event is posted on every
                            // successful switch and carries the merged stored object, and the !!
                            // throws if no user is stored.
                            EventBus.getDefault().post(UserRefreshEvent(userInfo!!))
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    fun loadDataMapUrl() {
        mModel.getDataMapUrl().executeNoLoading(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    // data is typed Any, so whatever the server returns is turned into text with
                    // toString before the view gets it.
                    mRootView.showDataMapUrl(t.data.toString())
                }
            }
        }, mRootView)
    }

    fun loadUserCity() {
        mModel.getUserCity().execute(
                object : ErrorHandleSubscriber<ReBaseJson<UserCityInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<UserCityInfo>) {
                        if (t.isSuccess) {
                            // The city info is stored even when data is null, which overwrites any
                            // earlier value.
                            ManagerApplication.getOurInstance().userCityInfo = t.data
                            t.data?.let {
                                // Only an open city makes the view show the distributor gray
                                // state, and a closed city leaves the view unchanged.
                                if (it.city_is_open) mRootView.showDistributorCityGray()
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // On failure the error is reported first, then the view shows that the
                        // user city could not be loaded.
                        mRootView.showUserCityError()
                    }
                }, mRootView)
    }

    fun loadDistributorCityGray() {
        mModel.getDistributorCityGray().execute(
                object : ErrorHandleSubscriber<ReBaseJson<DistributorCityGray>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<DistributorCityGray>) {
                        if (t.isSuccess) {
                            // Only the exact string "1" turns loading on, while a flag of "0", any
                            // other text or null data all give false.
                            mRootView.setLoadingVisible(t.data?.flag == "1")
                        }
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the injected references here drops them once the screen is destroyed.
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
