/*
 * Builds a signed form request for the full filter list and returns the CommonService call for a
 * presenter to subscribe to.
 */
package com.meltevik.commonsdk.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.AllFilterData
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.mvp.contract.FilterContract
import com.meltevik.commonsdk.utils.UtilTools
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

/**
 * <p> 楼盘筛选model
 */
class FilterModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FilterContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun allFilterList(): Observable<BaseJson<AllFilterData>> {
        val map: HashMap<String, String> = HashMap()
        map.apply {
            // The token goes in only when both the user info and its token are non-null; otherwise
            // the request has no token field.
            ManagerApplication.ourInstance.getUserInfo()?.token?.let { this["token"] = it }
            this["timestamp"] = UtilTools.getTime()
            // The signature is computed from the map as it stands, so it must come last to cover
            // every field added above it.
            this["signature"] = UtilTools.getSignature(this)
        }
        // Wrapping the service Observable in just and then flattening it with flatMap emits the
        // same responses as the service call itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .allFilterList(map)).flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
