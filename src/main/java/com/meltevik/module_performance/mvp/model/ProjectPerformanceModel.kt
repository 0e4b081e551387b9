/*
 * Builds a signed query for a project's trade ranking and returns the performance service's
 * response as an Observable. The map gets the optional token, the caller's filters, a fixed page
 * size of 30 and a timestamp. It is then signed, and the signature goes in last, after every other
 * entry.
 */
package com.meltevik.module_performance.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformance
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class ProjectPerformanceModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager),
        ProjectPerformanceContract.Model {

    override fun projectTradeInfo(project_id: String, time_type: String, rank_type: String, page: String): Observable<BaseJson<ProjectPerformance>> {
        val map = hashMapOf<String, String>()
        // The token is added only when the application holds user info whose token is non-null;
        // otherwise the map is signed and sent without a token key.
        ManagerApplication.ourInstance.userInfo?.let {
            it.token?.let { token -> map.put("token", token) }
        }
        map["project_id"] = project_id
        map["time_type"] = time_type
        map["rank_type"] = rank_type
        map["page"] = page
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // getSignature reads the map as it stands here, so any key added after this line would be
        // sent but not signed.
        map["signature"] = UtilTools.getSignature(map)
        // unwrap the service observable
        // just() invokes the service method right away. flatMap emits the returned observable's
        // items once the result is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).projectTradeInfo(map))
                .flatMap {
                    it
                }
    }
}
