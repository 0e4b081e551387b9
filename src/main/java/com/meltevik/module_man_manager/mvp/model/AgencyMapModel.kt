package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBusinessListRequest
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

@ActivityScope
class AgencyMapModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AgencyMapContract.Model {

    override fun getDistributorBusinessList(
        distance: String?,
        distributorName: String?,
        location: DistributorRequestLocation?,
        sortType: String?,
        locationList: ArrayList<DistributorRequestLocation>?
    ): Observable<ReBaseJson<AgencyBusiness>> {
        // The body is sent as UTF-8 JSON, not as a signed form map like the employee calls.
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        // When userCityInfo or its user_city_id is null, the city id is sent as an empty string.
        // The other null arguments are left out of the JSON, because default Gson drops null
        // fields. For example, a null distance gives a body with no distance key.
        val json = Gson().toJson(
            DistributorBusinessListRequest(
                ManagerApplication.ourInstance.userCityInfo?.user_city_id
                    ?: "",
                distance, distributorName, location, sortType, locationList
            )
        )
        val body = RequestBody.create(mediaType, json)
        return Observable.just(mRepositoryManager.obtainRetrofitService(BusinessService::class.java)
            .distributorBusinessList(body))
            .flatMap { it }
    }

    @Inject
    lateinit var mGson: Gson


    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
