/*
 * Sends an order id with a list of evidence strings to CustomerService as a SuppleNote body, and
 * returns the service's Observable flattened so the ReBaseJson response reaches subscribers
 * directly.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.SuppleNote
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class UpLoadAgainEvidenceModel @Inject constructor(repository: IRepositoryManager)
    : BaseModel(repository), UpLoadAgainEvidenceContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Unlike the map-based models, no token, timestamp or signature is added here; the order id
     * and evidence list go into the request object unchanged.
     */
    override fun suppleNoteSimplePic(order_id: String, evidence: List<String>): Observable<ReBaseJson<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .suppleNoteSimplePic(SuppleNote(order_id, evidence)))
                .flatMap { it }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
