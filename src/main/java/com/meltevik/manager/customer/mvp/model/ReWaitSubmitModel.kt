/*
 * Fetches one page of settlement records for a status and project from ReInvoiceManageService. The
 * three filters are put into a string map, serialized as a JSON body, and the service observable
 * is returned to the caller unchanged.
 */
package com.meltevik.manager.customer.mvp.model

import android.annotation.SuppressLint
import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.ReWaitSubmitContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class ReWaitSubmitModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReWaitSubmitContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @SuppressLint("CheckResult")
    override fun getReSettlementsList(status: String, projectId: String, page: Int):
            Observable<ReBaseJson<ReSettlementCommonInfo>> {
        val map = HashMap<String, String>()
        map["status"] = status
        map["project_id"] = projectId
        // The page number is stored as text to keep the map String-typed, so page 2 is sent as
        // "page":"2" rather than a JSON number.
        map["page"] = page.toString()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    // The service is the receiver of run, so this call with a RequestBody reaches
                    // the service, not this model's overload, and flatMap passes its result
                    // through unchanged.
                    Observable.just(getReSettlementsList(body)).flatMap { it }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
