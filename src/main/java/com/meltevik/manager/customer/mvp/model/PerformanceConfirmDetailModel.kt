/*
 * Loads the detail of one submitted statement by its submit ID from ReInvoiceManageService and
 * returns the Retrofit Observable wrapped and flattened. Injection follows the other
 * activity-scoped models: the repository manager comes through the constructor, and Gson and
 * Application come through fields.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

/**
 * 对账单详情处理
 */
@ActivityScope
class PerformanceConfirmDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceConfirmDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }


    // submitID is forwarded as is. The service method runs on each call, so two calls give two
    // separate Observables.
    override fun getConfirmOrderDetail(submitID: String): Observable<ReBaseJson<PerformanceConfirmDetailInfo>> {

        val alreadyConfirmedService = mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
        return Observable.just(alreadyConfirmedService.getConfirmOrderDetail(submitID))
                .flatMap { it }
    }


}
