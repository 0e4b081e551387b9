/*
 * Drives customer search by name. search sends the token, keyword and page to the model and hands
 * the list from a successful response to the view's adapter. Stream errors go to the injected
 * RxErrorHandler, then the view shows its no-network state. onDestroy drops the injected
 * references after the base teardown.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

@ActivityScope
class CustomerSearchByNamePresenter @Inject constructor(model: CustomerSearchByNameContract.Model, rootView: CustomerSearchByNameContract.View) :
        BasePresenter<CustomerSearchByNameContract.Model, CustomerSearchByNameContract.View>(model, rootView) {

    /**
     * Marked for field injection and passed to the search subscriber.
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
    @JvmField
    var mUserInfo: BaseJson<UserInfo>? = null

    /**
     * Clears the three injected references only after super.onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * token may be null and is passed to the model as it is. A failed response, or a successful
     * one with null data, leaves the adapter as it was.
     */
    fun search(token: String?, keyWord: String, page: Int) {
        mModel.search(token, keyWord, page)
                .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<SearchCustomerInfo>>>(mErrorHandler) {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Registers the search request with the presenter so it is disposed along
                        // with it.
                        addDispose(disposable)
                    }

                    override fun onNext(t: BaseJson<ArrayList<SearchCustomerInfo>>) {
                        if (t.isSuccess()) {
                            t.data?.let {
                                mRootView.refreshAdapter(it)
                            }
                        }

                    }

                    override fun onError(t: Throwable) {
                        // Calling super first lets the handler see the error before the view
                        // switches to no-network.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }
}
