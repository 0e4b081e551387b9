/*
 * Turns the caller's token, time type and dates into a signed string map and passes it to
 * PerformanceService.expandTrade, returning that call's Observable. The ON_PAUSE hook only writes
 * a debug log.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import android.util.Log

import io.reactivex.Observable

class ExpandCommissionerPerformanceModel
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ExpandCommissionerPerformanceContract.Model {

    override fun getPerformanceInfo(token: String, timeType: String, startDate: String, endDate: String): Observable<BaseJson<ExpandCommissionPerformanceInfo>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["time_type"] = timeType
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["timestamp"] = UtilTools.getTime()
        // getSignature receives the map before the signature key is added, so its input is every
        // entry set above, the timestamp included.
        map["signature"] = UtilTools.getSignature(map)

        // Observable.just runs the service call at once; flatMap then unwraps it so subscribers
        // see the inner stream's items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).expandTrade(map)).flatMap { it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }

}
