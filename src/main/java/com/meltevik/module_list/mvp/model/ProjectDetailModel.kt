/*
 * Provides two signed HomeService requests for the project detail screen: the commissioner phone
 * list and the project detail itself. Each method builds a fresh map, adds the user's token when
 * present, the project id and a timestamp, signs it, and returns the service's Observable. They
 * share no state, so they can be called in any order or together.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.ProjectDetailContract
import com.meltevik.module_list.mvp.model.entity.ProjectCommissionerBean
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

class ProjectDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ProjectDetailContract.Model {
    override fun getTelephones(projectId: String): Observable<BaseJson<ArrayList<ProjectCommissionerBean>>> {
        val params = HashMap<String, String>()
        // If there is no logged-in user or the token is null, the request is sent and signed
        // without a token key.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { params["token"] = it }
        params["project_id"] = projectId
        params["timestamp"] = UtilTools.getTime()
        val signature = UtilTools.getSignature(params)
        params["signature"] = signature
        // Wrapping in Observable.just and flattening yields the same items and errors that the
        // service Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).getTelephones(params))
                .flatMap { it }
    }

    override fun projectDetail(projectId: String): Observable<BaseJson<ProjectDetail>> {
        val parameters = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { parameters["token"] = it }
        parameters["project_id"] = projectId
        parameters["timestamp"] = UtilTools.getTime()
        val signature = UtilTools.getSignature(parameters)
        parameters["signature"] = signature
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).projectDetail(parameters))
                .flatMap { it }
    }
}
