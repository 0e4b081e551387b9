/*
 * Posts a CloseBody as JSON to the business close endpoint and returns the
 * ReBaseJson<BusinessSuccess> reply as an Observable for the presenter.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.model.entity.CloseBody
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import javax.inject.Inject

@ActivityScope
class BusinessClosedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BusinessClosedContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun businessClose(closeBody: CloseBody): Observable<ReBaseJson<BusinessSuccess>> {
        // CloseBody is turned into a UTF-8 JSON RequestBody, so the service receives the whole
        // object as one JSON payload.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(closeBody))
        return mRepositoryManager.obtainRetrofitService(BusinessService::class.java).run {
            // There is no explicit this here, yet the run receiver is tried before the model, and
            // the RequestBody argument matches the service's businessClose rather than this
            // method, which takes a CloseBody.
            Observable.just(businessClose(body)).flatMap { it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
