/*
 * Loads the project list for the customer search screen and narrows it locally by keyword.
 * searchByProject fetches from the model and pushes a successful, non-null list to the view's
 * refreshAdapter, or shows the no-network view when the stream fails. searchList works only on a
 * list the caller already holds, so it sends no request and reaches the view through the same
 * refreshAdapter.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CustomerSearchByProjectPresenter(model: CustomerSearchByProjectContract.Model,rootView: CustomerSearchByProjectContract.View)
    : BasePresenter<CustomerSearchByProjectContract.Model, CustomerSearchByProjectContract.View>(model,rootView) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mApplication: Application? = null
    @Inject
    @JvmField
    var mUserInfo: BaseJson<UserInfo>? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    fun searchByProject(token: String) {
        mModel.searchByProject(token).execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectFilter>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<ProjectFilter>>) {
                // A response that fails isSuccess, or has null data, makes no view call, so the
                // adapter keeps what it showed.
                if (t.isSuccess) {
                    t.data?.let { mRootView.refreshAdapter(it) }
                }
            }

            override fun onError(t: Throwable) {
                // super.onError is kept so the injected error handler still receives the failure
                // before the fallback view appears.
                super.onError(t)
                mRootView.noNetViewShow()
            }
        },mRootView)
    }

    fun searchList(keyword: String, mList: ArrayList<ProjectFilter>) {
        val list: ArrayList<ProjectFilter> = arrayListOf()
        // With an empty source list the view is not refreshed and keeps its current rows.
        if (mList.isNotEmpty()) {
            mList.forEach {
                // Matching is case-sensitive and sets isCheck on each hit in the caller's own
                // list; an empty keyword matches every item, and "Park" against "Lake Park" and
                // "Hill" yields only "Lake Park".
                if (it.project_name.contains(keyword)) {
                    it.isCheck = true
                    list.add(it)
                }
            }
            mRootView.refreshAdapter(list)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
