/*
 * Builds signed form requests for the two trading-trend endpoints and returns their Observables.
 * Both methods fill the map in the same order: token if present, then timestamp, then the query
 * fields, then a signature over all of them. The two methods differ only in the first key they
 * send and in which CommonService endpoint they call.
 */
package com.meltevik.commonsdk.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.TradingData
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.mvp.contract.GraphContract
import com.meltevik.commonsdk.utils.UtilTools
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

/**
 * <p> 楼盘图表model
 */
class GraphModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GraphContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * Sends type_id under its own name. huanbi goes to the server and, per the contract, is handed
     * back with the result so the view can match it to its request.
     */
    override fun trendByType(type_id: String, time_type: String, status: String, huanbi: String, type: String): Observable<BaseJson<TradingData>> {
        val map: HashMap<String, String> = HashMap()
        map.apply {
            // If there is no logged-in user or no token, the request is sent without a token
            // field.
            ManagerApplication.ourInstance.getUserInfo()?.token?.let { this["token"] = it }
            this["timestamp"] = UtilTools.getTime()
            this["type_id"] = type_id
            this["time_type"] = time_type
            this["status"] = status
            this["huanbi"] = huanbi
            this["type"] = type
            // Anything added after this line would not be covered by the signature.
            this["signature"] = UtilTools.getSignature(this)
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .trendByType(map)).flatMap { t -> t }
    }


    /**
     * Sends project_id under the key project_store, not project_id.
     */
    override fun projectTradingTrend(project_id: String, time_type: String, status: String, huanbi: String, type: String): Observable<BaseJson<TradingData>> {
        val map: HashMap<String, String> = HashMap()
        map.apply {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let { this["token"] = it }
            this["timestamp"] = UtilTools.getTime()
            this["project_store"] = project_id
            this["time_type"] = time_type
            this["status"] = status
            this["huanbi"] = huanbi
            this["type"] = type
            // Must stay last, as in trendByType, so that project_store and the other fields are
            // included in the signature.
            this["signature"] = UtilTools.getSignature(this)
        }
        // Same just-plus-flatMap wrapping as trendByType, so the request runs only when a caller
        // subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .projectTradingTrend(map)).flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
