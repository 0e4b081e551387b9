/*
 * Builds signed request maps and returns RxJava streams for three project calls: the selectable
 * project list, one project dynamic's detail, and creating an application. Each method puts the
 * user's token in a HashMap when one exists, then its own fields and a timestamp, and adds a
 * signature over the map last. Each call gets the Retrofit service from the repository manager and
 * flattens its Observable for the caller.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract
import com.meltevik.module_man_manager.mvp.model.api.service.ProjectDynamicService
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class CreateApplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreateApplyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun projectList(): Observable<BaseJson<ArrayList<ProjectSelectBean>>> {
        val map = java.util.HashMap<String, String>()
        // The token is optional here: with no user or no token the key is simply absent, and the
        // request is signed without it.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        // The signature must be added last, because it is computed from the map as it stands at
        // this point; any parameter put in afterwards would not be covered.
        map["signature"] = UtilTools.getSignature(map)
        // Observable.just wraps the service's own Observable and flatMap unwraps it again. The
        // map, timestamp and signature are fixed when this method runs, so resubscribing sends the
        // same values.
        return Observable.just(mRepositoryManager.obtainRetrofitService<CommonService>(CommonService::class.java)
                .projectSelectList(map))
                .flatMap { t -> t }
    }

    override fun dynamicDetail(pdid: String): Observable<BaseJson<ProjectDynamicDetail>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["pdid"] = pdid
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<ProjectDynamicService>(ProjectDynamicService::class.java)
                .dynamicDetail(map)).flatMap { t -> t }
    }

    override fun createApply(wuba_project_id: String, content: String, url: String, type: String, status: String, pdid: String): Observable<BaseJson<Any>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["wuba_project_id"] = wuba_project_id
        map["content"] = content
        map["url"] = url
        map["type"] = type
        map["status"] = status
        // An empty pdid leaves the key out entirely, so the server gets no pdid rather than an
        // empty one.
        if (pdid.isNotEmpty()) map["pdid"] = pdid
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<ProjectDynamicService>(ProjectDynamicService::class.java)
                .createApply(map))
                .flatMap { t -> t }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
