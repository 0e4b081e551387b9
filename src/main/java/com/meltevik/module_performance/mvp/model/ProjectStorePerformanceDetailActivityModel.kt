/*
 * Requests one store's performance detail within a project from the performance service. The
 * caller passes the token directly. The method adds store, project, period and page filters, a
 * page size of 30 and a timestamp, signs the map and returns the service's Observable, unwrapped
 * through flatMap.
 */
package com.meltevik.module_performance.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract
import com.meltevik.module_performance.mvp.model.entity.StoreDetail
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable


class ProjectStorePerformanceDetailActivityModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ProjectStorePerformanceDetailActivityContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application


    override fun projectStore(token: String, storeId: String, timeType: String, page: String, projectId: String): Observable<BaseJson<StoreDetail>> {
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["store_id"] = storeId
        map["project_id"] = projectId
        map["time_type"] = timeType
        map["page"] = page
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // Signing comes after every other key is set, so a parameter added or changed below this
        // line would fall outside the signature.
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        // The service method runs here. flatMap subscribes its observable only when the result is
        // subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).projectStore(map))
                .flatMap {
                    it
                }
    }

    /**
     * This only defers to the base class; no model-specific cleanup happens here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
