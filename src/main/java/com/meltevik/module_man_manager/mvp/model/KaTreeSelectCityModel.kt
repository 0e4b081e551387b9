/*
 * Requests the city list from TaskService.getCityList. It takes no arguments, so the map holds
 * only the session token when present, a timestamp, and a signature computed from those entries.
 * The response is returned to the caller as an Observable of CityInfo lists.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class KaTreeSelectCityModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KaTreeSelectCityContract.Model {
    override fun getCityList(): Observable<BaseJson<ArrayList<CityInfo>>> {
        val params = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        // The signature is computed after the timestamp is added, so the signing step receives
        // both token and timestamp.
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // The service Observable is built immediately. The flatMap passes its items and errors
        // through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getCityList(params)).flatMap { it }

    }

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

}
