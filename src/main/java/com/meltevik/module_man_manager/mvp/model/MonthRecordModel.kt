/*
 * Fetches a month's sign-in summary and a single day's sign-in record through the sign service.
 * Each request builds a parameter map from the optional user token, the caller's filters and a
 * timestamp, and adds a signature over those entries last. Both methods wrap the service call in
 * Observable.just and flatten it. The service is therefore obtained and called when the method
 * runs, not when the stream is subscribed.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.meltevik.module_man_manager.mvp.model.entity.MonthSign
import com.meltevik.module_man_manager.mvp.model.entity.SignRecordInfo
import com.meltevik.commonsdk.utils.UtilTools
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

import java.util.HashMap

class MonthRecordModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MonthRecordContract.Model {
    /**
     * Declared lateinit and not assigned in this class; reading either field before something sets
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun monthSignRecord(filter_date: String, account_id: String): Observable<BaseJson<MonthSign>> {
        val param = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { param.put("token", it) }
        param["filter_date"] = filter_date
        // An empty account_id is left out of the map, so the signature is then computed without
        // it.
        if (account_id.isNotEmpty()) param["account_id"] = account_id
        param["timestamp"] = UtilTools.getTime()
        param["signature"] = UtilTools.getSignature(param)
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).signMonthRecord(param))
                .flatMap { it }
    }


    override fun signRecord(date: String, accountId: String): Observable<BaseJson<SignRecordInfo>> {
        val param = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { param.put("token", it) }
        // Unlike monthSignRecord, account_id is always sent here, even when accountId is empty.
        param["account_id"] = accountId
        param["date"] = date
        param["timestamp"] = UtilTools.getTime()
        param["signature"] = UtilTools.getSignature(param)
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).signRecord(param))
                .flatMap { it }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
