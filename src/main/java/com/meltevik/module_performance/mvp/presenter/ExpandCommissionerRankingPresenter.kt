/*
 * Loads the top-50 ranking for expansion commissioners and hands the list to the view. Each call
 * of getExpandTop50 goes through the Model and subscribes with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler. It ends either in refreshRankList or in the no-network view.
 */
package com.meltevik.module_performance.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable
import java.util.ArrayList

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ExpandCommissionerRankingPresenter @Inject constructor(model: ExpandCommissionerRankingContract.Model, rootView: ExpandCommissionerRankingContract.View) :
        BasePresenter<ExpandCommissionerRankingContract.Model, ExpandCommissionerRankingContract.View>(model, rootView) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Clears the injected references after the base presenter has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mApplication = null
    }

    /**
     * Fetches the top-50 ranking for the given type. Any earlier request is cancelled, so only
     * the latest type refreshes the list.
     */
    fun getExpandTop50(token: String, type: String) {
        unDispose()
        mModel.getExpandTop50(token, type).execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<ExpandCommissionTopFiftyInfo>>>(mErrorHandler) {
            override fun onSubscribe(d: Disposable) {
                // Registering the disposable lets the unDispose call at the start of the next
                // request, or presenter teardown, cancel this request.
                addDispose(d)
            }
            override fun onError(t: Throwable) {
                // The base handler processes the throwable before the view switches to its
                // no-network state.
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<ArrayList<ExpandCommissionTopFiftyInfo>>) {
                // Only a successful response with non-null data replaces the list; otherwise the
                // previous list stays shown.
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.refreshRankList(it)
                    }
                }
            }

        }, mRootView)
    }
}
