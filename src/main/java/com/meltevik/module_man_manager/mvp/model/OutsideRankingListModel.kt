/*
 * Requests one page of the sign ranking through the sign service. It sends the caller's filter and
 * page number with the optional user token, a fixed page size, a timestamp and a signature
 * computed over all of those entries.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.meltevik.commonsdk.utils.UtilTools
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

import java.util.HashMap

/**
 * Model 层
 */
class OutsideRankingListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutsideRankingListContract.Model {
    /**
     * Lateinit fields not set in this class; they must be assigned before any read or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun signRanking(page: String, filter: String): Observable<BaseJson<OutsideRankingListInfo>> {
        val param = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { param.put("token", it) }
        param["filter"] = filter
        param["page"] = page
        // Every request asks for 30 entries per page whatever the caller passes.
        param["page_size"] = "30"
        param["timestamp"] = UtilTools.getTime()
        param["signature"] = UtilTools.getSignature(param)
        return Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).signRanking(param))
                .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
