/*
 * Asks DealInfoService.prevDealDate for the PrevDealDate tied to a customer and a rengou_date,
 * sending a form-style parameter map. The map gets the session token when one exists, the two
 * caller values, a timestamp and, last, a signature computed over those entries. The service
 * Observable is wrapped with Observable.just and flattened, so subscribers receive its BaseJson
 * result.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class CommissionAdjustListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommissionAdjustListContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun prevDealDate(customer_id: String, rengou_date: String): Observable<BaseJson<PrevDealDate>>{
        val paramsMap = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        // Both values are passed through unchecked; an empty customer_id is still sent as an empty
        // string.
        paramsMap["customer_id"] = customer_id
        paramsMap["rengou_date"] = rengou_date
        paramsMap["timestamp"] = UtilTools.getTime()
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .prevDealDate(paramsMap)).flatMap { it }
    }

}
