/*
 * Builds request parameters for actions on one customer and hands them to Retrofit services:
 * loading its detail, saving a remark, applying a change, marking it invalid and checking whether
 * an order is new. The four CustomerService calls share one recipe: the logged-in user's token if
 * present, the call's own fields, a timestamp, then a signature over everything added before it.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CustomerDetailModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CustomerDetailContract.Model {

    override fun customerDetail(customer_id: String, cur_item: String, mid: String): Observable<BaseJson<CustomerDetail>> {
        val map = hashMapOf<String, String>()
        // When no user or token is present, the key is left out and the request is still built.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        // An empty cur_item or mid leaves its key out instead of sending an empty value.
        if (cur_item.isNotEmpty()) {
            map["cur_item"] = cur_item
        }
        if (mid.isNotEmpty()) {
            map["mid"] = mid
        }
        map["timestamp"] = UtilTools.getTime()
        // The signature must come after every other entry, because a parameter added below this
        // line would go out unsigned.
        map["signature"] = UtilTools.getSignature(map)
        // Observable.just wraps the service's Observable, and flatMap { it } flattens it back to
        // Observable<BaseJson<CustomerDetail>>.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).customerDetail(map)).flatMap { it }
    }

    override fun customerRemarks(customer_id: String, type: String, content: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        map["type"] = type
        map["content"] = content
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).customerRemarks(map)).flatMap { it }
    }

    override fun applyChange(customer_id: String, actual_date: String, from: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        map["from"] = from
        // Only actual_date is optional here, so customer_id and from are sent even when empty.
        if (actual_date.isNotEmpty()) {
            map["actual_date"] = actual_date
        }
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).applyChange(map)).flatMap { it }
    }

    override fun invalidCustomer(customer_id: String, invalid_reason: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        map["invalid_reason"] = invalid_reason
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).invalidCustomer(map)).flatMap { it }
    }

    override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
        // There is no token, timestamp or signature here: customer_id goes straight to
        // CommonService, and the reply is ReBaseJson rather than BaseJson.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).checkOrderNewOrOld(customer_id)).flatMap { it }
    }
}
