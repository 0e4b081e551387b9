/*
 * Runs a customer order search and a new-order check, each as a model call handled by an
 * error-handling subscriber. A search turns the response's new orders into the same entry type as
 * its ancient entries, merges both into one list and hands that list and a count to the view. The
 * new-order check answers "not new" locally when the user's city is not open and calls the model
 * only otherwise. onDestroy drops the injected helpers after the base teardown.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract
import com.meltevik.manager.customer.mvp.model.entity.AncientSearchData
import com.meltevik.manager.customer.mvp.model.entity.OrderSearchData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OrderSearchPresenter @Inject constructor(model: OrderSearchContract.Model?, rootView: OrderSearchContract.View?) :
        BasePresenter<OrderSearchContract.Model, OrderSearchContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mUserInfo: BaseJson<UserInfo>? = null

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
     * Sends the search with the current user's token, or an empty token when no user info is
     * loaded; the view is called only when the response reports success.
     */
    fun orderSearch(name_telephone_house_no: String, old_keyword: String, page: String) {
        mModel.orderSearch(name_telephone_house_no, old_keyword, page, ManagerApplication.ourInstance.userInfo?.token
                ?: "")
                .execute(object : ErrorHandleSubscriber<ReBaseJson<OrderSearchData>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<OrderSearchData>) {
                        if (t.isSuccess()) {
                            val list = arrayListOf<AncientSearchData>()
                            // New-format results come first in the list and ancient entries are
                            // appended unchanged after them; a null new section or data list adds
                            // nothing.
                            t.data?.new?.data?.forEach {
                                list.add(AncientSearchData(it.order_id, "", it.customer_name,
                                        it.customer_telephone, it.house_num,
                                        it.buildings_name, when (it.order_status) {
                                    "REPORTED" -> "报备"
                                    "VISITED" -> "到访"
                                    "SUBSCRIBED" -> "认购"
                                    "SIGN_OFFLINE" -> "草签"
                                    "SIGNED" -> "签约"
                                    "CONSTRUCTOR_FUND_AUDIT_PASSED" -> "回款审核通过"
                                    "CONSTRUCTOR_FUND_INVOICE_UPLOADED" -> "回款发票上传"
                                    "CONSTRUCTOR_FUND_PAID" -> "已全部回款"
                                    "DISTRIBUTOR_COMMISSION_PAID" -> "已全部结佣"
                                    "INVALID" -> "无效"
                                    else -> "未设置"
                                }))
                            }
                            t.data?.ancient?.let { list.addAll(it) }
                            // The count is new.total when present, else the size of the new data
                            // list, else 0; for example, a null total with three new entries gives
                            // 3. Ancient entries are not part of this fallback.
                            mRootView.searchResult(list, t.data?.new?.total
                                    ?: (t.data?.new?.data?.size ?: 0))
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registers the subscription with the presenter so it can be disposed
                        // together with it.
                        addDispose(d)
                    }
                }, mRootView)
    }

    /**
     * Asks whether the customer's order is new; when the user's city is not open, reports it as not new.
     */
    fun isNewOrder(customer_id: String, oldStatus: String) {
        // Comparing with true treats missing city info, or a null flag, the same as a closed city.
        if (ManagerApplication.ourInstance.userCityInfo?.city_is_open != true) {
            mRootView.isNewOrder(false, customer_id, "", oldStatus)
            return
        }
        mModel.isNewOrder(customer_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<CheckOrderData>) {
                        if (t.isSuccess()) {
                            // A null is_new reads as false and a null order_id as an empty string;
                            // a failed response, or one without data, never reaches the view.
                            t.data?.let { mRootView.isNewOrder(it.is_new ?: false, customer_id, it.order_id ?: "", oldStatus) }
                        }
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }
}
