/*
 * Reads an order's customer type and payment status, and writes a new customer type with its
 * payment items, each through one CustomerService call whose Observable is flattened and returned.
 * No token or signature map is built; arguments go straight to the service, with the update
 * wrapped in an UpdateCustomerTypeRequest body.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.OcpItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.UpdateCustomerTypeRequest
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class UpdateCustomerTypeModel @Inject constructor(repository: IRepositoryManager)
    : BaseModel(repository), UpdateCustomerTypeContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The payment list goes into the request as given, so an empty list is sent as is; nothing is
     * checked or filtered here.
     */
    override fun updateCustomerType(order_id: String, customer_type: String, payment: ArrayList<OcpItem>): Observable<ReBaseJson<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .updateCustomerType(UpdateCustomerTypeRequest(order_id, customer_type, payment)))
                .flatMap { it }
    }

    override fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getCustomerType(orderId))
                .flatMap { it }
    }

    /**
     * Both the order id and the customer type are forwarded, so the result depends on the type the
     * caller passes as well as the order.
     */
    override fun getPayStatus(orderId: String, customerType: String): Observable<ReBaseJson<PayStatus>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getPayStatus(orderId, customerType))
                .flatMap { it }
    }
}
