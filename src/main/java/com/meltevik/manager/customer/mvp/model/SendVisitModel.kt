/*
 * Looks up prize info and submits a customer's visit record through CustomerService. Each request
 * is a fresh string HashMap holding an optional token, the call's fields, a timestamp, and a
 * signature computed last over the collected keys. Each response is the service's Observable,
 * flattened through Observable.just(...).flatMap.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.SendVisitContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class SendVisitModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SendVisitContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    // Builds the same customer_id and node_date request as SendRgOrQyModel.findPrize.
    override fun findPrize(customerId: String, nodeDate: String, category: String): Observable<BaseJson<PrizeInfo>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customerId)
        map.put("node_date", nodeDate)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).findPrize(map)).flatMap { t -> t }
    }

    override fun applyChange(customer_id: String, actual_date: String, daofang_note: String, sizeId: String, from: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        // Empty actual_date or sizeId values leave their keys out entirely, so the signature
        // covers only the keys actually sent. For example, actual_date "" with sizeId "3" sends
        // bpid=3 and no actual_date key.
        if (actual_date.isNotEmpty()) map.put("actual_date", actual_date)
        if (sizeId.isNotEmpty()) map.put("bpid", sizeId)
        map.put("daofang_note", daofang_note)
        map.put("from", from)
        map.put("timestamp", UtilTools.getTime())
        // The signature is added last so that it covers the optional keys chosen above.
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).applyChange(map)).flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
