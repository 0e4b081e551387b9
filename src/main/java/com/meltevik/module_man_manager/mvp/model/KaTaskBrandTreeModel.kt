/*
 * Loads the brand tree for one brand from TaskService.getBrandTreeList. It sends the session token
 * when present, brand_id when it is non-empty, a timestamp, and a signature computed last from
 * those entries. The result is returned as an Observable of KaBrandTreeList.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class KaTaskBrandTreeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KaTaskBrandTreeContract.Model {
    override fun getBrandTreeList(brandId: String): Observable<BaseJson<KaBrandTreeList>> {
        val params = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        // An empty brandId leaves out brand_id completely, so the request carries only token,
        // timestamp and signature.
        if (brandId.isNotEmpty()) {
            params["brand_id"] = brandId
        }
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // The service call happens as soon as this method runs. Wrapping it in just(...).flatMap {
        // it } only forwards its items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getBrandTreeList(params)).flatMap { it }
    }

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

}
