/*
 * Builds signed request parameters for two CustomerService calls, the payment-back records list
 * and order creation, and sends them through the repository manager. Both methods follow one
 * order. They put the session token when present, then their own fields, then a timestamp, and
 * last a signature over the map. They return the service Observable flattened.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * 回款详情Model.
 */
class BackMoneyDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BackMoneyDetailContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 回款记录列表
     * @param order String
     * @return Observable<BaseJson<ArrayList<BackMoneyDetailInfo>>>
     */
    override fun getBackMoneyList(order: String): Observable<BaseJson<ArrayList<BackMoneyDetailInfo>>>{
        val paramsMap = HashMap<String, String>()
        // The token key is added only when both getUserInfo() and its token are non-null;
        // otherwise the request is sent without it.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        paramsMap["order"] = order
        paramsMap["timestamp"] = UtilTools.getTime()
        // The signature is computed from the map as filled so far, so it is put after every other
        // field.
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        // obtainRetrofitService and getBackMoneyList run as soon as this method is called; flatMap
        // then re-emits whatever the returned Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getBackMoneyList(paramsMap)).flatMap { flowable -> flowable }
    }


    /**
     * This follows the same steps as getBackMoneyList, with jsonString sent under data and pid
     * beside it.
     */
    override fun createOrder(pid: String, jsonString: String): Observable<BaseJson<SettCreate>>{
        val paramsMap = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        paramsMap["data"] = jsonString
        paramsMap["pid"] = pid
        paramsMap["timestamp"] = UtilTools.getTime()
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .createOrder(paramsMap)).flatMap { flowable -> flowable }
    }
}
