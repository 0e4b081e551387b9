/*
 * Loads a customer order list that merges new-format orders with older "ancient" records, and
 * checks whether a customer's order is the new version, handing each result to the view. Both
 * requests go through `execute` with an `ErrorHandleSubscriber` built from `mErrorHandler`, so
 * that field must be set before either method runs. A request error calls `noNetViewShow` on the
 * view. `onDestroy` clears the handler after the base presenter has torn down.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.OrderListContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerNewList
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class OrderListPresenter(model: OrderListContract.Model, rootView: OrderListContract.View) :
        BasePresenter<OrderListContract.Model, OrderListContract.View>(model, rootView) {

    /**
     * Exposed as a plain Java field so it can be set from outside. It is shared by every
     * subscriber this presenter creates and is null after `onDestroy`.
     */
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    /**
     * The page number is sent as a string, and the token comes from the signed-in user info when
     * there is one. An unsuccessful response reaches the view only through the error handler, not
     * through `getCustomerNewList`.
     */
    fun customerNewList(order_status: String, page: Int, old_order_status: String, verified_status: String, old_filter_id: String, start_at: String, ended_at: String, buildings_id: String, old_buildings_id: String) {
        mModel.customerNewList(order_status, page.toString(), ManagerApplication.ourInstance.userInfo?.token
                ?: "", old_order_status, verified_status, old_filter_id, start_at, ended_at, buildings_id, old_buildings_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<CustomerNewList>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<CustomerNewList>) {
                        if (t.isSuccess) {
                            // A missing total counts as 1 in this comparison. `totalCount` is the
                            // larger of the two lists' totals, so a new total of 40 and an ancient
                            // total of 25 give 40.
                            val count = t.data?.new?.data?.total ?: 1
                            val oldCount = t.data?.ancient?.total ?: 1
                            val totalCount = if (count >= oldCount) count else oldCount
                            val customerList = ArrayList<Customer>()
                            t.data?.new?.data?.data?.forEach {
                                var time = ""
                                // The signed-time line is built only when at least one of the two
                                // signed fields has text. Otherwise it stays empty rather than
                                // showing a bare separator.
                                if (!(it.order_signed_at_desc.isNullOrEmpty() && it.order_signed_at.isNullOrEmpty())) {
                                    time = "${it.order_signed_at_desc}：${it.order_signed_at}"
                                }
                                // The first block of arguments is display text with Chinese label
                                // prefixes. The rest are the raw values, with `order_id` passed
                                // twice.
                                var customer = Customer("", "客户信息：${it.customer_information?.customer_name}", it.customer_information?.customer_phone, "1",
                                        "意向楼盘：${it.intent_buildings}",
                                        "${it.order_dated_at_desc}：${it.order_dated_at}",
                                        time,
                                        "经纪人：${it.broker_information?.broker_name}", it.broker_information?.broker_telephone,
                                        "1", "${it.broker_information?.distributor_name}/${it.broker_information?.ds_name}",
                                        it.order_id,
                                        it.customer_information?.customer_name,
                                        it.customer_information?.customer_phone,
                                        it.intent_buildings,
                                        it.room_information?.room_model,
                                        it.room_information?.room_square_meters,
                                        it.room_information?.room_number,
                                        it.room_information?.room_building_format,
                                        it.room_information?.room_price,
                                        it.customer_information?.real_customer_name,
                                        it.customer_information?.real_customer_phone,
                                        null,
                                        it.order_id,
                                        it.order_sign_offline_at_desc,
                                        it.order_sign_offline_at,
                                        it.order_subscribed_at_desc,
                                        it.order_subscribed_at, it.osor_workflow_status)
                                customerList.add(customer)
                            }
                            // Ancient records already arrive as `Customer` objects, so they are
                            // appended as-is after all new-format entries.
                            t.data?.ancient?.data?.let {
                                customerList.addAll(it)
                            }
                            // A null or empty label list becomes a fresh empty list, so the view
                            // never receives null here.
                            val filterList = if (t.data?.ancient?.filter_label.isNullOrEmpty()) ArrayList() else t.data?.ancient?.filter_label as ArrayList<FeatureFilter>
                            // `per_page` falls back to 20. The count string is the sum of both
                            // totals with missing ones as 0, so 40 and 25 give "65". That differs
                            // from `totalCount`, which takes the larger value.
                            mRootView.getCustomerNewList(t.data?.new?.data?.per_page ?: 20, ((t.data?.new?.data?.total
                                    ?: 0) + (t.data?.ancient?.total ?: 0)).toString(),
                                    totalCount, customerList, filterList, t.data?.new?.label)
                        }
                    }

                    // Registers the subscription with the presenter so it is disposed together
                    // with it.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDispose(d)
                    }
                }, mRootView)
    }

    /**
     * 是否最新版订单
     */
    fun isNewOrder(customer_id: String, type: String) {
        val userCityInfo = ManagerApplication.ourInstance.userCityInfo
        // Without city info, or when the city is not open, no request is made. The view is told
        // the order is not new and gets an empty order id.
        if (userCityInfo != null && userCityInfo.city_is_open) {
            mModel.isNewOrder(customer_id)
                    .execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler) {
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            mRootView.noNetViewShow()
                        }

                        override fun onNext(t: ReBaseJson<CheckOrderData>) {
                            if (t.isSuccess) {
                                // A missing `is_new` is treated as false and a missing `order_id`
                                // as empty. Nothing reaches the view when `data` is null or the
                                // response failed.
                                t.data?.let { mRootView.isNewOrder(it.is_new ?: false, customer_id, it.order_id ?: "", type) }
                            }
                        }
                    }, mRootView)
        } else {
            mRootView.isNewOrder(false, customer_id, "", type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is dropped only after the base teardown has run.
        this.mErrorHandler = null
    }

}
