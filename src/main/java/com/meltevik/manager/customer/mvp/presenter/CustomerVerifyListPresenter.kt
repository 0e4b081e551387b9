/*
 * Drives the customer audit list: loading a page of customers, marking one invalid, applying a
 * change and checking whether a customer has a new order. Each call sends a model request through
 * the shared execute extension together with the view and reports back only on success, while
 * errors go to the injected RxErrorHandler through ErrorHandleSubscriber. invalidCustomer and
 * applyChange share one outcome, the view's invalid callback, or the server's info message when
 * the request is rejected.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CustomerVerifyListPresenter (model: CustomerVerifyListContract.Model,rootView: CustomerVerifyListContract.View)
    : BasePresenter<CustomerVerifyListContract.Model, CustomerVerifyListContract.View>(model,rootView) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }

    /**
     * All filters, the page included, are passed on as strings unchanged; a successful response
     * with null data makes no view call, so the shown list is not cleared.
     */
    fun auditingCustomer(project_id: String, page: String, mid: String, startDate: String, endDate: String) {
        mModel.auditingCustomer(project_id,page,mid,startDate,endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<CustomerVerify>>>(mErrorHandler){
                    override fun onNext(t: BaseJson<ArrayList<CustomerVerify>>) {
                        if (t.isSuccess){
                            t.data?.let { mRootView.getList(it) }
                        }
                    }
                },mRootView)
    }

    fun invalidCustomer(customer_id: String, invalid_reason: String) {
        mModel.invalidCustomer(customer_id,invalid_reason)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler){
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess){
                            mRootView.invalid()
                        }else{
                            t.info?.let { mRootView.showMessage(it) }
                        }
                    }
                },mRootView)
    }

    fun applyChange(customer_id: String, from: String) {
        mModel.applyChange(customer_id,from)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler){
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess){
                            mRootView.invalid()
                        }else{
                            t.info?.let { mRootView.showMessage(it) }
                        }
                    }
                },mRootView)
    }

    /**
     * 判断是否为新单
     */
    fun isNewOrder(customerId: String) {
        // A null city info or a null city_is_open counts as not open, so the view gets false, the
        // customer id and an empty order id at once, with no request.
        if (ManagerApplication.ourInstance.userCityInfo?.city_is_open == true){
            mModel.isNewOrder(customerId)
                    .execute(object : ErrorHandleSubscriber<ReBaseJson<CheckOrderData>>(mErrorHandler){
                        override fun onNext(t: ReBaseJson<CheckOrderData>) {
                            if (t.isSuccess){
                                // A missing is_new becomes false and a missing order_id an empty
                                // string; a failed response or null data gives no callback at all.
                                t.data?.run {
                                    mRootView.isNewOrder(is_new ?: false,customerId, order_id ?:"")
                                }
                            }
                        }
                    },mRootView)
        }else{
            mRootView.isNewOrder(false,customerId,"")
        }

    }

}
