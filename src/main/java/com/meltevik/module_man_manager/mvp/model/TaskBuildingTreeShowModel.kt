/*
 * Fetches a project's relation tree for display. It sends a signed parameter map to
 * TaskService.getBuildingInputTreeList and returns the resulting Observable of
 * BuildingInputTreeList. The map holds the token when userInfo and its token are non-null, the
 * project id when it is non-empty, a timestamp, and a signature computed last over those entries.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class TaskBuildingTreeShowModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TaskBuildingTreeShowContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * With an empty projectId the request carries no wuba_project_id at all, only the token, the
     * timestamp and the signature. The wrapped Observable is flattened, so callers see the
     * service's emissions directly.
     */
    override fun getBuildingTree(projectId: String): Observable<BaseJson<BuildingInputTreeList>> {
        val params = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (projectId.isNotEmpty()) {
                put("wuba_project_id", projectId)
            }
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getBuildingInputTreeList(params)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
