/*
 * Serialises the store-business map query into a JSON request body and hands it to the
 * BusinessService call obtained from the repository manager, returning that call's Observable for
 * StoreMapBusinessContract. The city id is read from the ManagerApplication singleton when the
 * call is made, so the request reflects whichever user city is set at that moment. The other
 * filters are passed through as given, nulls included.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessListRequest
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class StoreMapBusinessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        StoreMapBusinessContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getStoreBusinessList(
            distance: String?,
            storeName: String?,
            location: DistributorRequestLocation?,
            sort : String?,
            locations: ArrayList<DistributorRequestLocation>?
    ): Observable<ReBaseJson<AgencyBusiness>> {

        // When userCityInfo or its user_city_id is null, the request carries an empty string as
        // the city id, and the last request constructor argument is always null here.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(StoreBusinessListRequest(ManagerApplication.ourInstance.userCityInfo?.user_city_id
                ?: "", distance, storeName, location, sort, locations, null)))
        return mRepositoryManager.obtainRetrofitService<BusinessService>(BusinessService::class.java).run {
            Observable.just(storeBusinessList(body)).flatMap { it }
        }
    }

}
