/*
 * Drives the prize-dispatch list screen: it loads paged prize records, applies check-state changes
 * to the view's list, confirms or cancels selected records, and asks whether a customer has a new
 * order. Each network call goes through the model and reports back through view callbacks such as
 * refreshPrizeList, ensureSuccess and isNewOrder. The two check helpers change the passed list in
 * place and return that same instance.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract
import com.meltevik.manager.customer.mvp.model.entity.PrizeSend
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendList
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PrizeSendFragmentPresenter
@Inject
constructor(model: PrizeSendFragmentContract.Model, rootView: PrizeSendFragmentContract.View)
    : BasePresenter<PrizeSendFragmentContract.Model, PrizeSendFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    fun getPrizeLists(type: String, status: String, projectId: String, startDate: String, endDate: String, page: Int) {
        mModel.getPrizeList(type, status, projectId, startDate, endDate, page)
                .execute(object : ErrorHandleSubscriber<BaseJson<PrizeSendList>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<PrizeSendList>) {
                        if (t.isSuccess) {
                            t.data?.run {
                                mRootView.refreshPrizeList(this)
                            }
                        }
                    }

                    // This override does not call super, so a failed list request only shows the
                    // no-network view and skips mErrorHandler, unlike isNewOrder.
                    override fun onError(t: Throwable) {
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }

    // Sets every item to the same checked value; an empty list is returned unchanged.
    fun checkAllList(oldData: ArrayList<PrizeSend>, checked: Boolean): ArrayList<PrizeSend> {
        oldData.forEach {
            it.isChecked = checked
        }
        return oldData
    }

    // Flips isChecked of the item at index by counting positions; an index outside 0 until size
    // flips nothing. Example: index 2 in a five-item list toggles only the third item.
    fun itemCheckOrUnCheck(oldData: ArrayList<PrizeSend>, index: Int): ArrayList<PrizeSend> {
        var position = 0
        oldData.forEach {
            if (position == index) {
                it.isChecked = !it.isChecked
            }
            position++
        }
        return oldData
    }

    // bpoIds is passed through as one string. The view receives t.info as text whether or not the
    // response reports success.
    fun ensureSupplyOrCancel(projectId: String, mode: String, type: String, bpoIds: String) {
        mModel.ensureSupplyOrCancel(projectId, mode, type, bpoIds)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        mRootView.ensureSuccess(t.info.toString())
                    }
                }, mRootView)
    }

    fun isNewOrder(customer_id: String) {
        mModel.isNewOrder(customer_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler) {
                    // Calls super first so mErrorHandler still handles the failure before the
                    // no-network view is shown.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<CheckOrderData>) {
                        if (t.isSuccess) {
                            t.data?.run {
                                // A null is_new is treated as false and a null order_id as an
                                // empty string, so the view always receives non-null values.
                                mRootView.isNewOrder(is_new ?: false, customer_id, order_id
                                        ?: "")
                            }
                        }
                    }
                }, mRootView)
    }
}
