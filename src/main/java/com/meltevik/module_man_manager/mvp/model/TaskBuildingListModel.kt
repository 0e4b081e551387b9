/*
 * Builds query maps for two paged task lists, buildings and brands, and sends them through the
 * TaskService calls, both returning Observable<BaseJson<BuildingList>>. Each map is assembled the
 * same way: the token when the application's userInfo has one, the page number, each non-empty
 * filter, then a timestamp and finally a signature computed over the map. The filter parameters
 * are non-null, so callers pass empty strings for filters they do not want.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class TaskBuildingListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TaskBuildingListContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    // Unlike the filters, page is always sent, so page 2 becomes "2". The eight filter strings map
    // to snake_case keys only when non-empty, so a call with every filter empty sends just token,
    // page, timestamp and signature.
    override fun getBuildingList(channelType: String, areaId: String, plateId: String, projectGrade: String, visitState: String, projectType: String, page: Int, projectId: String, visitorId: String): Observable<BaseJson<BuildingList>> {
        return mRepositoryManager.obtainRetrofitService<TaskService>(TaskService::class.java).run {
            Observable.just(getBuildingList(HashMap<String, String>().apply {
                ManagerApplication.ourInstance.userInfo?.token?.let {
                    put("token", it)
                }
                put("page", page.toString())
                if (channelType.isNotEmpty())
                    put("channel_type", channelType)
                if (areaId.isNotEmpty())
                    put("area_id", areaId)
                if (plateId.isNotEmpty())
                    put("plate_id", plateId)
                if (projectId.isNotEmpty())
                    put("project_id", projectId)
                if (visitorId.isNotEmpty())
                    put("visitor_id", visitorId)
                if (projectGrade.isNotEmpty())
                    put("project_grade", projectGrade)
                if (visitState.isNotEmpty())
                    put("visit_state", visitState)
                if (projectType.isNotEmpty())
                    put("project_type", projectType)
                // The timestamp is put before signing so the signature call sees it, and the
                // signature line must stay last.
                put("timestamp", UtilTools.getTime())
                put("signature", UtilTools.getSignature(this))
            })).flatMap { it }
        }
    }

    // Follows the same scheme as getBuildingList with four optional filters, brand_id among them,
    // and reuses the building list result type.
    override fun getBrandList(channelType: String, visitState: String, page: Int, brandId: String, visitorId: String): Observable<BaseJson<BuildingList>> {
        return mRepositoryManager.obtainRetrofitService<TaskService>(TaskService::class.java).run {
            Observable.just(getBrandList(HashMap<String, String>().apply {
                ManagerApplication.ourInstance.userInfo?.token?.let {
                    put("token", it)
                }
                put("page", page.toString())
                if (channelType.isNotEmpty())
                    put("channel_type", channelType)
                if (visitState.isNotEmpty())
                    put("visit_state", visitState)
                if (visitorId.isNotEmpty())
                    put("visitor_id", visitorId)
                if (brandId.isNotEmpty())
                    put("brand_id", brandId)
                put("timestamp", UtilTools.getTime())
                // This is called with the finished map, so any new parameter has to be put above
                // this line.
                put("signature", UtilTools.getSignature(this))
            })).flatMap { it }
        }
    }

}
