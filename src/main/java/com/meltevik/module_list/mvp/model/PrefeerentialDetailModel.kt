/*
 * Requests the detail of one house within a project from HomeService and returns it as an
 * Observable for the PrefeerentialDetailContract presenter. The map holds project id, token, phid
 * and timestamp, and is signed before the signature is added.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract
import com.meltevik.module_list.mvp.model.entity.HouseDetail
import com.meltevik.module_list.mvp.model.service.HomeService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.HashMap

class PrefeerentialDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        PrefeerentialDetailContract.Model {
    override fun houseDetail(projectId: String, phId: String, token: String): Observable<BaseJson<HouseDetail>> {
        val parameters = HashMap<String, String>()
        parameters["project_id"] = projectId
        // Unlike the other requests here, a missing user or token sends "token" as an empty string
        // instead of leaving the key out. The key is therefore always part of the signed map.
        parameters["token"] = (ManagerApplication.ourInstance.getUserInfo()?.token ?: "").toString()
        parameters["phid"] = phId
        parameters["timestamp"] = UtilTools.getTime()
        val signature = UtilTools.getSignature(parameters)
        parameters["signature"] = signature
        // flatMap unwraps the service Observable, so subscribers receive its BaseJson result and
        // its errors directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).houseDetail(parameters))
                .flatMap { it }
    }

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
