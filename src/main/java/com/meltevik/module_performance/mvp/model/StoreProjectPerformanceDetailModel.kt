package com.meltevik.module_performance.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_performance.mvp.contract.StoreProjectPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.entity.StoreProjectPerformanceDetailInfo
import com.meltevik.module_performance.mvp.model.service.PerformanceService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class StoreProjectPerformanceDetailModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), StoreProjectPerformanceDetailContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application


    override fun storeProject(token: String, storeId: String, timeType: String, page: String, projectId: String): Observable<BaseJson<StoreProjectPerformanceDetailInfo>> {
        val params: HashMap<String, String> = HashMap()
        params["token"] = token
        params["store_id"] = storeId
        params["project_id"] = projectId
        params["time_type"] = timeType
        params["page"] = page
        // Page size is fixed at 30, so callers choose only the page number.
        params["page_size"] = "30"

        params["timestamp"] = UtilTools.getTime()
        // the signature covers every parameter including the timestamp
        // The signature is added only after it is computed, so it never signs itself; any
        // parameter put in after this line is left out of the signature.
        params["signature"] = UtilTools.getSignature(params)
        // The service call builds its Observable right away; flatMap passes through whatever that
        // inner Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(PerformanceService::class.java).storeProject(params)).flatMap { it }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
