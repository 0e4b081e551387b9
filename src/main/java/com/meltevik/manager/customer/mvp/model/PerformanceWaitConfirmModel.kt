/*
 * Retrieves the statements waiting for confirmation for a project from ReInvoiceManageService. The
 * model is activity-scoped, receives its repository manager through the constructor and Gson and
 * Application as lateinit fields. It returns the service Observable wrapped in just and flattened
 * by flatMap, so subscribers see the response items and errors directly.
 */
package com.meltevik.manager.customer.mvp.model

import android.annotation.SuppressLint
import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

/**
 * 待确认送审办理
 */
@ActivityScope
class PerformanceWaitConfirmModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceWaitConfirmContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // The CheckResult suppression sits on a method that only calls BaseModel.onDestroy and
    // subscribes to nothing.
    @SuppressLint("CheckResult")
    override fun onDestroy() {
        super.onDestroy()

    }


    // Only projectId reaches the service, and no page argument is sent, unlike
    // getAlreadyConfirmOrders.
    override fun getWaitPerformanceOrders(projectId: String): Observable<ReBaseJson<PerformanceWaitConfirmInfo>> {
        val waitPerformanceService = mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)

        val params = HashMap<String, String>()

        return Observable.just(waitPerformanceService.getWaitPerformanceOrders(projectId))
                .flatMap { it }
    }


}
