/*
 * Submits a customer for audit with optional notes and fetches a customer's detail, each by
 * building a signed string map and passing it to the CustomerService from the repository manager.
 * Both methods add the token, fields and timestamp before the signature.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.ToAuditContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class ToAuditModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ToAuditContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun signToAudit(customer_id: String, daofang_note: String, contract_note: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        // The token is only sent when a logged-in user has one
        ManagerApplication.getOurInstance().userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)

        // Empty notes are left out rather than sent blank, so they also stay out of the signature
        // input; daofang_note "" with contract_note "x" sends only contract_note.
        if (daofang_note.isNotEmpty()) {
            map.put("daofang_note", daofang_note)
        }
        if (contract_note.isNotEmpty()) {
            map.put("contract_note", contract_note)
        }

        map.put("timestamp", UtilTools.getTime())
        // Signed last because the signature is computed from the map as it stands; a key added
        // afterwards would not be covered.
        map.put("signature", UtilTools.getSignature(map))


        // The service method runs immediately, and flatMap unwraps the Observable it returns so
        // subscribers get the response directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .signToAudit(map))
                .flatMap { it }
    }

    override fun getSubCustomerDetail(cusId: String): Observable<BaseJson<CustomerDetail>> {
        val map = HashMap<String, String>()
        ManagerApplication.getOurInstance().userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", cusId)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))


        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getSubCustomerDetail(map))
                .flatMap { it }
    }
}
