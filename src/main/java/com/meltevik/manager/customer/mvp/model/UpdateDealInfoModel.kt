/*
 * Submits a deal-modification request for a customer and fetches deal-modification update info for
 * one, both through DealInfoService. Each method fills a string map with the optional token and
 * its fields, adds a timestamp, signs the map last, and returns the service Observable flattened
 * so subscribers see the BaseJson response.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class UpdateDealInfoModel @Inject constructor(repository: IRepositoryManager)
    : BaseModel(repository), UpdateDealInfoContract.Model {

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun applyDealModify(customer_id: String, type: String, modify_voucher: String,
                                 modify_reason: String, modify_param: String): Observable<BaseJson<Any>> {

        val map = HashMap<String, String>()
        ManagerApplication.getOurInstance().userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        map.put("type", type)
        // All three modify fields are put even when empty, unlike the optional notes in the audit
        // request, so blank values are sent and signed.
        map.put("modify_voucher", modify_voucher)
        map.put("modify_reason", modify_reason)
        map.put("modify_param", modify_param)

        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))


        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .applyDealModify(map))
                .flatMap { it }
    }

    override fun dealModifyUpdate(customer_id: String): Observable<BaseJson<DealInfoUpdateBean>> {
        val map = HashMap<String, String>()
        ManagerApplication.getOurInstance().userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        // A fixed mode value of "1" is part of every request from this method and is covered by
        // the signature added below.
        map.put("mode", "1")

        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))

        // The service call happens when this method runs; flatMap passes on what its Observable
        // emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .dealModifyUpdate(map))
                .flatMap { it }

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
