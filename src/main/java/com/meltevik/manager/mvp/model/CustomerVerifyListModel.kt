/*
 * Builds signed parameter maps for the verification list, change requests and invalidation, and
 * returns each Retrofit call as an Observable. isNewOrder instead passes the customer id straight
 * to CommonService without token, timestamp or signature. No state is kept between calls apart
 * from the repository manager.
 */
package com.meltevik.manager.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 客户验真列表 model. Requests follow the module's pattern: the user's token if logged in, the
 * call's parameters, a timestamp, then a signature over the map built so far.
 */
class CustomerVerifyListModel
/**
 * Retrofit services are obtained from the repository manager on each call rather than held in
 * fields.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CustomerVerifyListContract.Model {

    override fun auditingCustomer(project_id: String, page: String, mid: String, start_date: String, end_date: String): Observable<BaseJson<ArrayList<CustomerVerify>>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["project_id"] = project_id
        map["page"] = page
        // An empty mid is left out of the map, so it is neither sent nor covered by the signature.
        if (mid.isNotEmpty()) {
            map["mid"] = mid
        }
        map["start_date"] = start_date
        map["end_date"] = end_date
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed last, over every key already in the map; a key added after
        // this line would be sent unsigned.
        map["signature"] = UtilTools.getSignature(map)
        // Observable.just wraps the service's Observable and flatMap unwraps it, so subscribers
        // receive the response itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).auditingCustomer(map)).flatMap { it }
    }

    // Returns ReBaseJson, unlike the other calls here, and builds no parameter map.
    override fun isNewOrder(customerId: String): Observable<ReBaseJson<CheckOrderData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).checkOrderNewOrOld(customerId)).flatMap { it }
    }

    override fun applyChange(customer_id: String, from: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        map["from"] = from
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).applyChange(map)).flatMap { it }
    }

    // The reason is sent as given; an empty one still goes into the signed map.
    override fun invalidCustomer(customer_id: String, invalid_reason: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["customer_id"] = customer_id
        map["invalid_reason"] = invalid_reason
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).invalidCustomer(map)).flatMap { it }
    }
}
