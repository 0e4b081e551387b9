/*
 * Fetches the expand commissioner top-fifty ranking by putting the token and type into a string
 * map, adding a timestamp and signature, and passing it to PerformanceService.getExpandTop50. The
 * ON_PAUSE hook only logs.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import android.util.Log

import io.reactivex.Observable

class ExpandCommissionerRankingModel
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ExpandCommissionerRankingContract.Model {
    override fun getExpandTop50(token: String, type: String): Observable<BaseJson<ArrayList<ExpandCommissionTopFiftyInfo>>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["type"] = type
        map["timestamp"] = UtilTools.getTime()
        // The timestamp has to be set before this line, because getSignature reads the map as it
        // stands and the signature key is added only afterwards.
        map["signature"] = UtilTools.getSignature(map)

        // flatMap { it } flattens the Observable from the service so callers get its emissions
        // directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).getExpandTop50(map)).flatMap { it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }

}
