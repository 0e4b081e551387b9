/*
 * Fetches one page of the list from DealInfoService, which it obtains from the repository manager.
 * The service Observable's items and errors are re-emitted unchanged.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.BackHomeContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class BackHomeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BackHomeContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * All five strings go to the service as given, empty ones included, with no map, timestamp or
     * signature built here. The flatMap only unwraps the service Observable.
     */
    override fun getBackHomeList(status: String, startDate: String, endDate: String, projectId: String, page: String): Observable<ReBaseJson<BackHomeInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .getBackHomeInfoList(status, startDate, endDate, projectId, page)
        ).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
