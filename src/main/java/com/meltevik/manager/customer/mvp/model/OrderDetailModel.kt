/*
 * Fetches order commission, order detail and customer type by order id, and posts an order remark
 * as a JSON body, each through CustomerService. Every method looks up the Retrofit service when it
 * is called and returns the service's Observable unwrapped with flatMap, so results arrive on
 * subscription. No injected fields are kept; the Gson used for the remark is created per call.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.OrderDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CommissionBean
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderRemark
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class OrderDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderDetailContract.Model {
    // order_id goes straight to the service with no checks, so an empty id is sent as it is.
    override fun orderCommission(order_id: String): Observable<ReBaseJson<CommissionBean>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).orderDetailCommission(order_id))
                .flatMap { it }
    }

    override fun orderRemark(orderRemark: OrderRemark): Observable<ReBaseJson<Any>> {
        // OrderRemark is serialized with a fresh Gson instance and sent as a UTF-8 JSON request
        // body.
        val formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(orderRemark))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).orderRemark(formBody))
                .flatMap { it }
    }

    override fun orderDetail(order_id: String): Observable<ReBaseJson<OrderDetailData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).orderDetail(order_id))
                .flatMap { it }
    }

    override fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getCustomerType(orderId))
                .flatMap { it }
    }
}
