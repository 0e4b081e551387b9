/*
 * Exposes BusinessService's distributor lookup for a city through StoreBusinessContract.Model and
 * returns the service Observable with its content unchanged.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.DistributorInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class StoreBusinessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreBusinessContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    // city_id is passed straight through, whether or not it is empty. Wrapping with just and then
    // flattening yields the same items, errors and completion as the service Observable.
    override fun getDistributorList(city_id: String): Observable<ReBaseJson<DistributorInfo>> =
            Observable.just(mRepositoryManager.obtainRetrofitService(BusinessService::class.java).distributorList(city_id))
                    .flatMap { t -> t }

    override fun onDestroy() {
        super.onDestroy()
    }
}
