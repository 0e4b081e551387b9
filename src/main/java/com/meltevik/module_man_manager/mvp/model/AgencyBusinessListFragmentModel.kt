/*
 * Posts a distributor business list request to BusinessService as a JSON body and returns the
 * paged AgencyBusiness response as an Observable. The request object is serialized with Gson,
 * wrapped in an OkHttp RequestBody, and handed to the Retrofit service, whose Observable is then
 * flattened into the returned one.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBusinessListRequest
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

@FragmentScope
class AgencyBusinessListFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        AgencyBusinessListFragmentContract.Model {

    override fun getDistributorBusinessList(distributorBusinessListRequest: DistributorBusinessListRequest): Observable<ReBaseJson<AgencyBusiness>> {
        // The UTF-8 JSON media type becomes the body's Content-Type.
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        // Serializes with a new default Gson rather than the injected mGson, so any settings on
        // the injected instance do not apply here; null fields in the request are left out of the
        // JSON.
        val json = Gson().toJson(distributorBusinessListRequest)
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
