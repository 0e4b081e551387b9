/*
 * Fetches pre-filled data for an order overtime application and submits the application, both
 * through CustomerService. For submission, the caller must pass the body already serialized as a
 * JSON string. It is wrapped in a UTF-8 JSON RequestBody and sent together with the order id.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class OrderOverTimeApplyModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderOverTimeApplyContract.Model {
    // Both fields are field-injected and lateinit, so accessing either before injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getOverTimePreData(orderId: String): Observable<ReBaseJson<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getOverTimePreData(orderId))
                .flatMap { it }
    }

    // requestBody is sent verbatim and is not parsed or checked here.
    override fun submitOverTimeApply(osor_order_id: String, requestBody: String): Observable<ReBaseJson<Any>> {
        val formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .submitOverTimeApply(osor_order_id, formBody))
                .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
