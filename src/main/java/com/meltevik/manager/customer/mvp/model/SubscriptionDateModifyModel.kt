/*
 * Sends the signed requests for changing a customer's subscription (rengou) date through the
 * Retrofit DealInfoService. prevDealDate fetches the earlier deal date for a customer.
 * submitDateModify posts the new date together with a contact and a reason. Both build their
 * parameter map inside apply, then wrap and flatten the service Observable into a single BaseJson
 * stream.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class SubscriptionDateModifyModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SubscriptionDateModifyContract.Model {

    /**
     * A lateinit property throws if it is read before it has been assigned.
     */
    lateinit var mGson: Gson

    lateinit var mApplication: Application

    /**
     * Inside apply, `this` is the map under construction. The signature is therefore computed over
     * token, customer_id, rengou_date and timestamp, and must stay the last put.
     */
    override fun prevDealDate(customer_id: String, rengou_date: String): Observable<BaseJson<PrevDealDate>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java).prevDealDate(HashMap<String, String>().apply {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let { put("token", it) }
            put("customer_id", customer_id)
            put("rengou_date", rengou_date)
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        })).flatMap { basejson -> basejson }
    }

    /**
     * All four arguments are put unconditionally, so empty strings are sent as empty values and
     * included in the signature.
     */
    override fun submitDateModify(customer_id: String, rengou_date: String, modify_contact: String, modify_reason: String): Observable<BaseJson<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java).dateModify(HashMap<String, String>().apply {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let { put("token", it) }
            put("customer_id", customer_id)
            put("rengou_date", rengou_date)
            put("modify_contact", modify_contact)
            put("modify_reason", modify_reason)
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        })).flatMap { basejson -> basejson }
    }

    /**
     * This only delegates to BaseModel.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
