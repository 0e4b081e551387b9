/*
 * Saves and loads a project's relation tree through TaskService, and each call sends a signed
 * parameter map. Both methods add the session token when one exists and the project id under
 * wuba_project_id when it is non-empty. They then add a timestamp and, last, a signature computed
 * from the map built so far. saveBuildingInputTree also sends relate_tree as the caller's string,
 * without parsing it.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class TaskBuildingTreeInputModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TaskBuildingTreeInputContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * An empty relate_tree is left out rather than sent blank, so saving with an empty tree posts
     * only the token, the project id, the timestamp and the signature.
     */
    override fun saveBuildingInputTree(project_id: String,relate_tree: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (project_id.isNotEmpty()) {
                put("wuba_project_id", project_id)
            }
            if (relate_tree.isNotEmpty()) {
                put("relate_tree", relate_tree)
            }
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).saveBuildingInputTreeList(params)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls the same getBuildingInputTreeList endpoint, with the same parameters, as
     * TaskBuildingTreeShowModel.getBuildingTree.
     */
    override fun getBuildingInputTree(project_id: String): Observable<BaseJson<BuildingInputTreeList>>  {
        val params = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            if (project_id.isNotEmpty()) {
                put("wuba_project_id", project_id)
            }
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getBuildingInputTreeList(params)).flatMap { it }
    }
}
