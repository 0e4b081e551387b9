/*
 * Exposes the order subscription and signing endpoints of CustomerService as RxJava streams for
 * one activity scope. The lookup calls (subscription and signing pre-data, customer type, payment
 * status, yTList by building id, and the prize lookup) pass their identifiers straight through.
 * The three submit calls each take a ready-made JSON string and wrap it in a request body. Every
 * method resolves the Retrofit service through the repository manager at call time and uses
 * just(...).flatMap { it }, so the subscriber sees the endpoint's own emissions.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.RgOrQyContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.PreQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.YTDataBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class RgOrQyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RgOrQyContract.Model {
    override fun getRgPreData(orderId: String): Observable<ReBaseJson<SendRgQyInfoBean>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getRgPreData(orderId)).flatMap { it }
    }

    override fun getSignOfflinePreData(orderId: String): Observable<ReBaseJson<PreQyInfoBean>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getSignOfflinePreData(orderId)).flatMap { it }
    }

    override fun doSubscribe(order_id: String, requestBody: String): Observable<ReBaseJson<Any>> {
        // The requestBody string is sent verbatim with a JSON UTF-8 content type and is not parsed
        // or checked here, so the caller must supply already serialized JSON.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody)

        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).doSubscribe(order_id, body)).flatMap { it }
    }

    override fun doSign(order_id: String, requestBody: String): Observable<ReBaseJson<Any>> {
        // Same body construction as doSubscribe; order_id travels as a separate service argument,
        // not inside the JSON.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody)

        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).doSign(order_id, body)).flatMap { it }
    }

    override fun doSignOffline(order_id: String, requestBody: String): Observable<ReBaseJson<Any>> {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody)

        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).doSignOffline(order_id, body)).flatMap { it }
    }

    override fun getQyPreData(orderId: String): Observable<ReBaseJson<PreQyInfoBean>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getQyPreData(orderId)).flatMap { it }
    }

    // Both orderId and customerType are forwarded unchanged, with no check of customerType against
    // any known set of values.
    override fun getPayStatus(orderId: String, customerType: String): Observable<ReBaseJson<PayStatus>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getPayStatus(orderId, customerType)).flatMap { it }
    }

    override fun getCustomerType(orderId: String): Observable<ReBaseJson<CustomerType>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getCustomerType(orderId)).flatMap { it }
    }

    override fun yTList(buildings_id: String): Observable<ReBaseJson<YTDataBean>> {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).getYTList(buildings_id)).flatMap { it }
    }

    override fun findPrize(customerId: String, nodeDate: String): Observable<ReBaseJson<PrizeInfo>> {
        // The map holds only these two keys; no token, timestamp or signature is added here.
        val params = HashMap<String, String>()

        // The customerId argument is sent under the order_id key, so the value the server reads as
        // order_id is whatever the caller passes as customerId.
        params["order_id"] = customerId
        params["node_date"] = nodeDate
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java).findNewPrize(params)).flatMap { it }
    }

}
