/*
 * Fetches and acts on a single workflow item through BusinessService, which identifies the item by
 * dcsr_id. Unlike the project-dynamic models, it builds no token, timestamp or signature map.
 * getWorkInfo passes the id straight to the service, while workAct sends a JSON request body. Both
 * calls return ReBaseJson-wrapped Observables.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyInfoDetail
import com.meltevik.module_man_manager.mvp.model.entity.WorkActBody
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class ApprovalDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApprovalDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun getWorkInfo(dcsr_id: String): Observable<ReBaseJson<AgencyInfoDetail>> = mRepositoryManager.obtainRetrofitService(BusinessService::class.java).workInfo(dcsr_id).flatMap { Observable.just(it) }

    override fun workAct(dcsr_id: String, act: String): Observable<ReBaseJson<Any>> {
        // The body is WorkActBody(dcsr_id, act) serialized by a freshly created Gson and labelled
        // as UTF-8 JSON. The service therefore receives the id and the action as one JSON object
        // rather than as form or query parameters.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , Gson().toJson(WorkActBody(dcsr_id, act)))
        val businessService = mRepositoryManager.obtainRetrofitService(BusinessService::class.java)
        return businessService.workAct(requestBody).flatMap { Observable.just(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
