/*
 * Sends the four audit calls for one project dynamic (detail, pass, refuse, uneffect) through the
 * ProjectDynamicService Retrofit interface, which it obtains from the injected repository manager.
 * Each method fills a fresh HashMap in the same order: the current user's token if there is one,
 * the call's own fields, a timestamp, and last a signature built from the map as it stands at that
 * point. The map becomes the request parameters, and the service response comes back wrapped in
 * BaseJson inside an Observable.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract
import com.meltevik.module_man_manager.mvp.model.api.service.ProjectDynamicService
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApplyDetailContract.Model {
    @Inject  lateinit var mGson: Gson
    @Inject  lateinit var mApplication: Application
    override fun dynamicDetail(pdid: String, mid: String, type: String): Observable<BaseJson<ProjectDynamicDetail>> {
        val map = HashMap<String, String>()
        with(map) {
            // The token comes from the application-wide user info. If there is no user or no
            // token, the key is left out altogether rather than sent empty, so the request goes
            // out with no token entry.
            ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                put("token", it)
            }
            put("pdid", pdid)
            put("type", type)
            // An empty mid leaves the key out. For example, mid "" sends only token, pdid, type,
            // timestamp and signature.
            if (mid.isNotEmpty()) {
                put("mid", mid)
            }
            put("timestamp", UtilTools.getTime())
            // The signature is added last so that getSignature receives every other entry,
            // including the timestamp. A field put into the map after this line would not be among
            // what it was given.
            put("signature", UtilTools.getSignature(this))
        }
        // flatMap with Observable.just re-emits each response unchanged, so the caller gets the
        // service's BaseJson as it came back.
        return mRepositoryManager.obtainRetrofitService(ProjectDynamicService::class.java).dynamicDetail(map).flatMap { Observable.just(it) }
    }

    override fun pass(pdid: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        with(map) {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                put("token", it)
            }
            put("pdid", pdid)
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return mRepositoryManager.obtainRetrofitService(ProjectDynamicService::class.java).pass(map).flatMap { Observable.just(it) }
    }

    /**
     * This call uses the same parameter order as pass, plus reject_reason. No emptiness check is
     * made on reject_reason, so it is sent even when it is blank.
     */
    override fun refuse(pdid: String, reject_reason: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        with(map) {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                put("token", it)
            }
            put("pdid", pdid)
            put("reject_reason", reject_reason)
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return mRepositoryManager.obtainRetrofitService(ProjectDynamicService::class.java).refuse(map).flatMap { Observable.just(it) }
    }

    override fun uneffect(pdid: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        with(map) {
            ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                put("token", it)
            }
            put("pdid", pdid)
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return mRepositoryManager.obtainRetrofitService(ProjectDynamicService::class.java).uneffect(map).flatMap { Observable.just(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
