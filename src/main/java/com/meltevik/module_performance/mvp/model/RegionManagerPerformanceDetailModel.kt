/*
 * Loads a region manager's performance detail for a chosen period and selection. The token, time
 * type, start and end dates and selected id go into a map with a timestamp. The map is signed over
 * those entries and passed to the service's getPerformanceDetail, whose Observable is returned
 * unwrapped.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import android.util.Log
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.RegionManagerExpandPerformanceInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable


class RegionManagerPerformanceDetailModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager),
        RegionManagerPerformanceDetailContract.Model {

    override fun getPerformanceDetail(token: String, timeType: String, select_id: String, startDate: String, endDate: String): Observable<BaseJson<RegionManagerExpandPerformanceInfo>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["time_type"] = timeType
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["select_id"] = select_id
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).getPerformanceDetail(map))
                .flatMap { it }
    }


    /**
     * Marked for the ON_PAUSE lifecycle event; it only logs a debug line under the class's simple
     * name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
