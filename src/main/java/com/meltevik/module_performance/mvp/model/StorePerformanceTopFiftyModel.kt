/*
 * Requests the top-fifty store ranking from the performance service. The token, time type, rank
 * type, selected id and date range go into a map with a timestamp. The map is signed and sent
 * through getStoreTop50. No page or page-size keys are sent.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import android.util.Log
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.StorePerformanceTopFiftyContract
import com.meltevik.module_performance.mvp.model.entity.TopFiftyInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable


class StorePerformanceTopFiftyModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), StorePerformanceTopFiftyContract.Model {

    override fun getStoreTop50(token: String, timeType: String, rankType: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<TopFiftyInfo>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["time_type"] = timeType
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["rank_type"] = rankType
        map["select_id"] = selectId
        map["timestamp"] = UtilTools.getTime()
        // The map holds every request parameter at this point, so the signature is computed over
        // all of them but not over itself.
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).getStoreTop50(map))
                .flatMap { it }
    }


    /**
     * Marked for the ON_PAUSE lifecycle event; it only writes a debug log tagged with the class's
     * simple name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
