/*
 * Fetches the project filter options and hands them to the view. getFilter forwards a successful
 * response's non-null list to the view's getFilter callback; a failed or data-less response leaves
 * the view untouched, while a stream error shows the no-network view after the injected handler
 * has received the error.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CustomerVerifyFilterPresenter (model: CustomerVerifyFilterContract.Model,rootView: CustomerVerifyFilterContract.View)
    : BasePresenter<CustomerVerifyFilterContract.Model, CustomerVerifyFilterContract.View>(model,rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    fun getFilter() {
        mModel.getFilter().execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectFilter>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<ProjectFilter>>) {
                if (t.isSuccess){
                    t.data?.let { mRootView.getFilter(it) }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        },mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy; a subscriber built earlier in getFilter already took the
        // handler's value when it was created.
        mErrorHandler = null
    }
}
