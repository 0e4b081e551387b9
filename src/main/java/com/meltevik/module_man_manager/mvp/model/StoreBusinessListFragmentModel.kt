/*
 * Builds the request for a store's business list and returns the BusinessService call as an
 * Observable through StoreBusinessListFragmentContract.Model. The request object is serialised to
 * JSON and sent as the request body, not as form fields.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessListRequest
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import javax.inject.Inject

@ActivityScope
class StoreBusinessListFragmentModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreBusinessListFragmentContract.Model {
    // A new Gson instance serialises the request into a UTF-8 JSON body. The service method runs
    // as soon as this function is called, and just followed by flatMap re-emits exactly what that
    // Observable emits.
    override fun getStoreBusinessList(storeBusinessListRequest: StoreBusinessListRequest): Observable<ReBaseJson<AgencyBusiness>> =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(storeBusinessListRequest)).let {
                Observable.just(mRepositoryManager.obtainRetrofitService(BusinessService::class.java).storeBusinessList(it))
                        .flatMap { t -> t }
            }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
