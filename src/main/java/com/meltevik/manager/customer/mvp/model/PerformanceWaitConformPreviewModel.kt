/*
 * Submits a confirmation for a project. submitConfirmOrder packs the project ID, confirmation
 * date, image list and line items into one JSON request body and sends it through
 * ReInvoiceManageService. The response payload is typed as Any inside ReBaseJson. Setup matches
 * the other models here, with field-injected Gson and Application.
 */
package com.meltevik.manager.customer.mvp.model

import android.annotation.SuppressLint
import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConformPreviewContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanJsonBean
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBeanSubmit
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class PerformanceWaitConformPreviewModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceWaitConformPreviewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    @SuppressLint("CheckResult")
    override fun onDestroy() {
        super.onDestroy()

    }


    // imageList and list are serialized with their contents and order at call time, so later
    // changes to them do not alter the body already built.
    override fun submitConfirmOrder(projectId: String, confirmDate: String, imageList: ArrayList<String>,
                                    list: ArrayList<PerformanceWaitConfirmBeanSubmit>): Observable<ReBaseJson<Any>> {

        // Serializes with a new Gson() instance, so settings on the injected mGson do not apply
        // here. The media type declares UTF-8 JSON for the server.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(PerformanceWaitConfirmBeanJsonBean(projectId, confirmDate, imageList, list)))

        val confirmSubmitService = mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
        // The data goes as one raw RequestBody rather than as separate fields, and flatMap unwraps
        // the Observable the service returns.
        return Observable.just(confirmSubmitService.submitConfirmOrder(body)).flatMap { it }

    }


}
