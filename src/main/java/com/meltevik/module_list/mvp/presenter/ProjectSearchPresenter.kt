/*
 * Runs a keyword search for the view. search asks the model using the token, type and keyword, and
 * passes successful, non-null results to insertData together with the keyword. The injected fields
 * are cleared in onDestroy after the base cleanup.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.ProjectSearchContract
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ProjectSearchPresenter(model:ProjectSearchContract.Model?, view: ProjectSearchContract.View?)
    :BasePresenter<ProjectSearchContract.Model,ProjectSearchContract.View>(model,view) {

    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    var mAppManager: AppManager? = null
    @JvmField
    var mApplication: Application? = null
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * Earlier searches are not disposed first, so overlapping calls can deliver in the order they
     * complete. Each result list still arrives paired with the keyword it was requested for.
     */
    fun search(token: String, type: String, keyword: String) {
        val observable = mModel.search(token, type, keyword)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<ArrayList<SearchCommonInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<SearchCommonInfo>>) {
                // Failures reach only mErrorHandler, and the view is not told.
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.insertData(keyword, it)
                    }
                }
            }
        }
        observable.execute(subscriber, mRootView)
    }
}
