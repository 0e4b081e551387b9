/*
 * Requests one page of ReSettlementCommonInfo from ReInvoiceManageService, filtered by status and
 * project id. Unlike the form-map models, it sends the three fields as a JSON request body and
 * adds no token, timestamp or signature.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

class CommonRefreshInvoiceModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommonRefreshInvoiceContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application


    override fun getReSettlementsList(status: String, projectId: String, page: Int): Observable<ReBaseJson<ReSettlementCommonInfo>> {
        val paramMap = HashMap<String, String>()
        paramMap["status"] = status
        paramMap["project_id"] = projectId
        // page is turned into a string, so page 2 is sent as the JSON string "2", not as a number.
        paramMap["page"] = page.toString()

        // Gson serializes the map into an object such as
        // {"status":"1","project_id":"9","page":"2"}; key order follows HashMap iteration and may
        // differ.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(paramMap))

        val reInvoiceService: ReInvoiceManageService = mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
        return Observable.just(reInvoiceService.getReSettlementsList(body)).flatMap { it }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
