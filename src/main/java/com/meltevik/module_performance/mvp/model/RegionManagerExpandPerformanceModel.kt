/*
 * Fetches a region manager's expansion commission performance for a period. The request map
 * carries the token, time type, date range, selected id and a timestamp. It is signed last and
 * sent through the service's expandTrade call. No page or page-size keys are set.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import android.util.Log
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable


class RegionManagerExpandPerformanceModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager),
        RegionManagerExpandPerformanceContract.Model {

    override fun getPerformanceInfo(token: String, timeType: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<ExpandCommissionPerformanceInfo>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["time_type"] = timeType
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["select_id"] = selectId
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).expandTrade(map))
                .flatMap { it }
    }


    /**
     * Marked for the ON_PAUSE lifecycle event; its body only writes a debug log tagged with the
     * class's simple name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
