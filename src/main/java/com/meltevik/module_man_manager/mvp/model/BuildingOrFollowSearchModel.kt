/*
 * Builds a signed parameter map and runs one of two keyword searches, ordinary or brand, through
 * the TaskService Retrofit interface, returning BaseJson wrapping a list of SearchChangeResult as
 * an Observable. Both methods fill the map with the same fields in the same order, and the
 * signature is always computed last, over all the other entries.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BuildingOrFollowSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BuildingOrFollowSearchContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun searchByType(type: String, keyword: String, channelType: String): Observable<BaseJson<ArrayList<SearchChangeResult>>> {
        val hashMap = HashMap<String, String>()
        // The token is added only when user info with a token exists, so a missing login leaves
        // the key out of both the request and the signature input.
        ManagerApplication.ourInstance.userInfo?.token?.let {
            hashMap["token"] = it
        }
        hashMap["type"] = type
        hashMap["channel_type"] = channelType
        hashMap["keyword"] = keyword
        hashMap["timestamp"] = UtilTools.getTime()
        // The signature must stay the last entry because getSignature reads the map as it is at
        // this call, so a field added after this line is left out of the signature input.
        hashMap["signature"] = UtilTools.getSignature(hashMap)

        return mRepositoryManager.obtainRetrofitService(TaskService::class.java).run {
            Observable.just(this.searchByType(hashMap)).flatMap { it }
        }
    }

    override fun searchBrandByType(type: String, keyword: String, channelType: String): Observable<BaseJson<ArrayList<SearchChangeResult>>> {
        val hashMap = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let {
            hashMap["token"] = it
        }
        hashMap["type"] = type
        hashMap["channel_type"] = channelType
        hashMap["keyword"] = keyword
        hashMap["timestamp"] = UtilTools.getTime()
        hashMap["signature"] = UtilTools.getSignature(hashMap)

        return mRepositoryManager.obtainRetrofitService(TaskService::class.java).run {
            // The explicit this picks the service's searchBrandByType rather than this model's
            // method of the same name, so the call does not recurse.
            Observable.just(this.searchBrandByType(hashMap)).flatMap { it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
