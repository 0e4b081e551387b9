/*
 * Fetches one page of a store's performance detail for a period and selection. The caller's token,
 * store id, selected id, time type and page go into a map with a page size of 30 and a timestamp.
 * The map is then signed, and the service's getStorePerformanceDetail Observable is returned
 * through flatMap.
 */
package com.meltevik.module_performance.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import android.util.Log
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.StorePerformanceDetailInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable


class StorePerformanceDetailModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager),
        StorePerformanceDetailContract.Model {
    override fun getStorePerformanceDetail(token: String, storeId: String, timeType: String, page: String, select_id: String): Observable<BaseJson<StorePerformanceDetailInfo>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["store_id"] = storeId
        map["select_id"] = select_id
        map["time_type"] = timeType
        map["page"] = page
        // The page size is fixed in this request, so the caller's page value counts pages of 30
        // records each.
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // The signature covers all the preceding keys, including the timestamp set on the line
        // above, so any parameter must be added before this point.
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        // The service method is called when this method runs. flatMap passes on its observable's
        // items after the result is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java)
                .getStorePerformanceDetail(map))
                .flatMap { it }
    }


    /**
     * Marked for the ON_PAUSE lifecycle event; its only effect is a debug log with the class's
     * simple name as tag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
