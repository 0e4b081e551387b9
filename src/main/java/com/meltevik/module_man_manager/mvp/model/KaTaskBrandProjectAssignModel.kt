/*
 * Builds signed parameter maps for a brand project assignment screen and passes them to
 * TaskService to load contacts by city, load a LouPan list and save an assignment. Every method
 * follows the same order: the session token if one exists, then only the non-empty arguments, then
 * a timestamp, then a signature computed from the filled map. The service's Observable is then
 * returned to the caller.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class KaTaskBrandProjectAssignModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KaTaskBrandProjectAssignContract.Model {

    // Only the city narrows this query, so getContactList("") sends just token, timestamp and
    // signature.
    override fun getContactList(cityId: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>> {
        val params = HashMap<String, String>()
        // When there is no logged-in user or no token, the key is left out instead of being sent
        // empty, and the request still goes out.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        // Empty arguments are skipped, not sent as blank values, so the server sees the parameter
        // as absent.
        if (cityId.isNotEmpty()) {
            params["wuba_city_id"] = cityId
        }
        params["timestamp"] = UtilTools.getTime()
        // Signing must come after every other put: getSignature receives the map with token,
        // arguments and timestamp already in it, and any key added later would not be covered.
        params["signature"] = UtilTools.getSignature(params)
        // The service method is called right away, when this function runs; just(...).flatMap { it
        // } only re-emits whatever the service Observable emits, including its errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getContactList(params)).flatMap { it }
    }

    override fun saveProjectAssign(brandId: String, cityId: String, accountId: String, projectIds: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        if (brandId.isNotEmpty()) {
            params["brand_id"] = brandId
        }
        if (cityId.isNotEmpty()) {
            params["wuba_city_id"] = cityId
        }
        if (accountId.isNotEmpty()) {
            params["account_id"] = accountId
        }
        // projectIds is passed through unchanged as project_info. Whatever format the caller built
        // is what the server receives.
        if (projectIds.isNotEmpty()) {
            params["project_info"] = projectIds
        }
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).saveProjectAssign(params)).flatMap { it }
    }

    // Example: getLouPanList("12", "", "") gives a map of token, brand_id=12, timestamp and
    // signature, with no wuba_city_id or channel_type key.
    override fun getLouPanList(brandId: String, cityId: String, channelType: String): Observable<BaseJson<ArrayList<LouPanInfo>>> {
        val params = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        if (brandId.isNotEmpty()) {
            params["brand_id"] = brandId
        }
        if (cityId.isNotEmpty()) {
            params["wuba_city_id"] = cityId
        }
        if (channelType.isNotEmpty()) {
            params["channel_type"] = channelType
        }
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getLouPanList(params)).flatMap { it }
    }

    // These are field-injected after construction, so they are not ready while the constructor
    // runs.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

}
