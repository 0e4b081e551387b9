/*
 * Requests one page of the audit list for a given status and type from ProjectDynamicService. It
 * uses the same signed-map pattern as the other project-dynamic models: an optional token, the
 * query fields, a timestamp, and then a signature over everything put in before it.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.ApplyContract
import com.meltevik.module_man_manager.mvp.model.api.service.ProjectDynamicService
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApplyContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject  lateinit var mApplication: Application
    override fun auditList(status: String, page: Int, type: String): Observable<BaseJson<ProjectDynamic>> {
        val map = HashMap<String, String>()
        with(map) {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                put("token", it)
            }
            put("status", status)
            put("type", type)
            // The page goes out as its decimal string, so page 2 becomes "2". The page size is
            // fixed at "30", and callers have no way to change it.
            put("page", page.toString())
            put("pageSize", "30")
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return mRepositoryManager.obtainRetrofitService(ProjectDynamicService::class.java).auditList(map).flatMap { Observable.just(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
