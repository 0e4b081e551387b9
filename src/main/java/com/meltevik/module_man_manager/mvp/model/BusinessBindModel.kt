/*
 * Sends a BindBody to the business bind endpoint as a JSON request body and returns the server's
 * ReBaseJson<BusinessSuccess> reply as an Observable for the presenter.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.BindBody
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import javax.inject.Inject

@ActivityScope
class BusinessBindModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BusinessBindContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun binding(binding: BindBody): Observable<ReBaseJson<BusinessSuccess>> {
        //应为传输的是json数据，所以用这种方式传递
        val jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(binding))
        return mRepositoryManager.obtainRetrofitService(BusinessService::class.java).run {
            // The explicit this resolves binding to the service method that takes a RequestBody,
            // not to this model's binding, and just plus flatMap passes the service emissions
            // through unchanged.
            Observable.just(this.binding(jsonBody)).flatMap { it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
