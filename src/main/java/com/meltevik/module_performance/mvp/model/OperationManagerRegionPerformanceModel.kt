/*
 * Requests per-region operation performance: the token, time type and date range go into a string
 * map with a timestamp and signature, and the map goes to
 * PerformanceService.getOperationPerformance, whose Observable is returned flattened.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import android.util.Log

import io.reactivex.Observable

class OperationManagerRegionPerformanceModel
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), OperationManagerRegionPerformanceContract.Model {
    override fun getOperationPerformance(token: String, timeType: String, startDate: String, endDate: String): Observable<BaseJson<ArrayList<OperationPerformanceInfo>>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["time_type"] = timeType
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["timestamp"] = UtilTools.getTime()
        // getSignature sees the map with the five entries above and no signature key yet, since
        // the argument is evaluated before the assignment.
        map["signature"] = UtilTools.getSignature(map)

        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).getOperationPerformance(map)).flatMap { it }
    }

    // Runs on ON_PAUSE for a lifecycle this model observes; it releases nothing and only logs.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }

}
