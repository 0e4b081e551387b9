/*
 * Builds signed, paged request parameters for two list queries that differ only in which
 * TaskService endpoint receives them, each returning an Observable of BaseJson-wrapped
 * BuildingList. Both methods put the token if present, page, type, optional mid and channel_type,
 * a fixed page size of 30 and a timestamp into a fresh map, then sign it.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class TaskKaOrFollowListModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TaskKaOrFollowListContract.Model {


    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getKAOrFollowList(channelType: String,
                                   page: Int,
                                   type: String,
                                   mid: String): Observable<BaseJson<BuildingList>> {

        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { map.put("token", it) }
        with(map) {
            // page is turned from Int into its decimal text, for example page 2 becomes "2".
            put("page", "$page")
            put("type", type)
            if (mid.isNotEmpty()) put("mid",mid)
            if (channelType.isNotEmpty()) put("channel_type", channelType)
            put("page_size","30")
            put("page","$page")
            // The timestamp is added inside the block, before the signature, so the signature
            // covers it.
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        // Observable.just(...).flatMap { it } flattens the service Observable, so the caller
        // subscribes directly to the request's result stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getKAOrFollowList(map)).flatMap { it }
    }

    override fun getFollowList(channelType: String, page: Int, type: String, mid: String): Observable<BaseJson<BuildingList>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { map.put("token", it) }
        with(map) {
            put("page", "$page")
            put("type", type)
            // mid and channel_type are left out when empty, while type is always sent, even when
            // empty.
            if (mid.isNotEmpty()) put("mid",mid)
            if (channelType.isNotEmpty()) put("channel_type", channelType)
            put("page_size","30")
            put("page","$page")
            put("timestamp", UtilTools.getTime())
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getFollowList(map)).flatMap { it }
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
