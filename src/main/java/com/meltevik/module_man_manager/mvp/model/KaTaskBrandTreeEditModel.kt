/*
 * Fetches a building list for a brand tree edit screen. It builds a map with the session token,
 * the non-empty brand, channel and city filters, a timestamp, and a signature over those entries,
 * then passes it to TaskService.getTreeBuildingList. The result comes back as an Observable.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract
import com.meltevik.module_man_manager.mvp.model.api.service.TaskService
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class KaTaskBrandTreeEditModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), KaTaskBrandTreeEditContract.Model {
    // Any empty argument just drops its key. For example, ("7", "", "3") sends brand_id=7 and
    // wuba_city_id=3 with no channel_type.
    override fun getBuildingList(brandId: String, channelType: String, cityId: String): Observable<BaseJson<ArrayList<SingleSelectInfo>>> {
        val params = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let {
            params["token"] = it
        }
        if (brandId.isNotEmpty()) {
            params["brand_id"] = brandId
        }
        if (channelType.isNotEmpty()) {
            params["channel_type"] = channelType
        }
        if (cityId.isNotEmpty()) {
            params["wuba_city_id"] = cityId
        }
        // The timestamp goes in before the signature so that the signing step receives it along
        // with the other keys.
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // The service Observable is created when this method runs. The flatMap passes its
        // emissions through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(TaskService::class.java).getTreeBuildingList(params)).flatMap { it }
    }

    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

}
