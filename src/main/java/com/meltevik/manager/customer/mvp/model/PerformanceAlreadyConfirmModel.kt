/*
 * Fetches a project's confirmed statements one page at a time from ReInvoiceManageService. The
 * activity-scoped model receives its repository manager by constructor injection and Gson and
 * Application by field injection. getAlreadyConfirmOrders builds the Retrofit call at once and
 * returns it flattened.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

/**
 * 已确认对账单处理
 */
@ActivityScope
class PerformanceAlreadyConfirmModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceAlreadyConfirmContract.Model {
    // These are field-injected lateinit members, so reading them before Dagger injects the model
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // Only delegates to BaseModel, so any teardown lives in the superclass.
    override fun onDestroy() {
        super.onDestroy()

    }


    override fun getAlreadyConfirmOrders(projectId: String, page: Int): Observable<ReBaseJson<PerformanceAlreadyConfirmInfo>> {
        val alreadyConfirmedService = mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
        // page is sent as its decimal text, e.g. 2 becomes "2".
        return Observable.just(alreadyConfirmedService.getAlreadyConfirmOrders(projectId,
                page.toString()))
                .flatMap { it }
    }


}
