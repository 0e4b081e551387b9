/*
 * Builds signed request parameters for two paged visit-record queries, one filtered by brand and
 * one by project, and returns the matching TaskService call as an Observable of BaseJson-wrapped
 * BuildingVisitRecordList. Each method fills a fresh map with the session token when present, a
 * timestamp, optional filters and paging, then signs the full map last.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class TaskBuildingVisitRecordModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),TaskBuildingVisitRecordContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application


    override fun getBrandVisitRecord(brandId: String, channelType: String, page: String): Observable<BaseJson<BuildingVisitRecordList>> {
        val map = hashMapOf<String, String>()
        // The token entry is added only when both the user info and its token are non-null, so
        // without a session the request is sent with no token key.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { map.put("token", it) }
        map["timestamp"] = UtilTools.getTime()
        with(map) {
            if (brandId.isNotEmpty()) put("brand_id", brandId)
            if (channelType.isNotEmpty()) put("channel_type", channelType)
            put("page", page)
            put("page_size", "30")
            // The signature is computed last, over every key already in the map, so any key added
            // after this line would not be covered by it.
            put("signature", UtilTools.getSignature(this))
        }
        // just wraps the service's Observable and flatMap unwraps it, so subscribers receive the
        // service call's emissions directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getBrandVisitRecordList(map)).flatMap { it }
    }



    override fun getBuildingVisitRecord(projectId: String, channelType: String, page: String): Observable<BaseJson<BuildingVisitRecordList>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { map.put("token", it) }
        map["timestamp"] = UtilTools.getTime()
        with(map) {
            // An empty projectId or channelType leaves that key out entirely instead of sending an
            // empty value.
            if (projectId.isNotEmpty()) put("wuba_project_id", projectId)
            if (channelType.isNotEmpty()) put("channel_type", channelType)
            put("page", page)
            put("page_size", "30")
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getBuildingVisitRecordList(map)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
