/*
 * Reads and updates the brand tree for a task brand through TaskService. Each method builds a
 * HashMap with the token when present. It adds the brand id and tree only when they are non-empty,
 * then a timestamp, and finally a signature over those entries. The Retrofit Observable is then
 * returned flattened by flatMap.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class KaTaskBrandInputTreeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KaTaskBrandInputTreeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun updateBrandTreeList(brandId: String, relateTree: String): Observable<BaseJson<Any>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // Both fields are optional; if brandId and relateTree are both empty, the request carries
        // only the token, timestamp and signature.
        if (brandId.isNotEmpty()) map["brand_id"] = brandId
        if (relateTree.isNotEmpty()) map["relate_tree"] = relateTree
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java)
                .updateBrandTreeList(map)).flatMap { t -> t }
    }

    override fun getBrandTreeList(brandId: String): Observable<BaseJson<KaBrandTreeList>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // An empty brandId drops the key, so the request goes out without brand_id at all.
        if (brandId.isNotEmpty()) map["brand_id"] = brandId
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java)
                .getBrandTreeList(map)).flatMap { t -> t }
    }


    // This only defers to BaseModel; the model holds nothing of its own to release.
    override fun onDestroy() {
        super.onDestroy()

    }
}
