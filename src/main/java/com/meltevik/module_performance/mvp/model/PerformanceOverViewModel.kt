/*
 * Loads the paged performance overview: it reads the token from the app's current user, adds the
 * caller's filters, a fixed page size, a timestamp and a signature, and calls
 * PerformanceService.tradingData.
 */
package com.meltevik.module_performance.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract
import com.meltevik.module_performance.mvp.model.entity.PerformanceOverViewInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class PerformanceOverViewModel
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), PerformanceOverViewContract.Model {

    override fun tradingData(time_type: String, page: String, selectId: String, startDate: String, endDate: String): Observable<BaseJson<PerformanceOverViewInfo>> {
        val map = hashMapOf<String, String>()
        // If there is no user or no token, the token key is left out of the map rather than sent
        // empty.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["time_type"] = time_type
        map["page"] = page
        map["start_date"] = startDate
        map["end_date"] = endDate
        // Page size is fixed at 30 here; callers choose only the page.
        map["page_size"] = "30"
        map["select_id"] = selectId
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)

        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).tradingData(map)).flatMap { it }

    }
}
