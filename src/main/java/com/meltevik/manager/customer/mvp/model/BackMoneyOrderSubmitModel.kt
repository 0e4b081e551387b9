/*
 * Sends the first entry of a payment-back record to CustomerService.submitBackMoney as a signed
 * parameter map. The caller's json goes under data and order under order. back_date and remark are
 * optional and are left out when empty. Then timestamp and signature are added, and the service
 * Observable is returned flattened.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

/**
 * 回款录入Model.
 */
class BackMoneyOrderSubmitModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BackMoneyOrderSubmitContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 成交-提交回款初录
     * @param order String
     * @param backDate String
     * @param json String
     * @return Observable<BaseJson<Any>>
     */
    override fun submitBackMoney(order: String, backDate: String, json: String, remark: String): Observable<BaseJson<Any>>{
        val paramsMap = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        paramsMap["data"] = json
        paramsMap["order"] = order
        // An empty string means not supplied: with backDate "" and remark "late", the request
        // carries remark but no back_date key.
        if (backDate.isNotEmpty()) paramsMap["back_date"] = backDate
        if (remark.isNotEmpty()) paramsMap["remark"] = remark
        paramsMap["timestamp"] = UtilTools.getTime()
        // The signature is taken after the optional keys, so it reflects whichever of them were
        // included.
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .submitBackMoney(paramsMap)).flatMap { it }
    }
}
