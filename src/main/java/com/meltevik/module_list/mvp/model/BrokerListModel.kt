/*
 * Builds a signed query map for one page of the broker list and returns the CommonService call as
 * an Observable. Filters are added only when non-empty, and the paging fields are always added.
 * The signature is computed last, over the complete map.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.BrokerListContract
import com.meltevik.module_list.mvp.model.entity.BrokerInfo
import com.meltevik.module_list.mvp.model.service.CommonService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class BrokerListModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BrokerListContract.Model {
    /**
     * These are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException. getBrokerList reads neither.
     */
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun getBrokerList(area_id: String, plate_id: String, manage_status: String,
                               performance_status: String, account_id: String, page: Int, store_id: String): Observable<BaseJson<BrokerInfo>> {

        val map = HashMap<String, String>()
        val userInfo = ManagerApplication.getOurInstance().userInfo
        if (userInfo != null) {
            userInfo.token?.let { map.put("token", it) }
        }
        if (area_id.isNotEmpty())
            map.put("area_id", area_id)
        if (plate_id.isNotEmpty())
            map.put("plate_id", plate_id)
        if (manage_status.isNotEmpty())
            map.put("manage_status", manage_status)
        if (performance_status.isNotEmpty())
            map.put("performance_status", performance_status)
        if (account_id.isNotEmpty())
            map.put("account_id", account_id)
        if (store_id.isNotEmpty())
            map.put("store_id", store_id)
        // The page is sent as text, with a fixed page_size of "30". For example, page 3 is sent as
        // "3" next to page_size "30".
        map.put("page", page.toString())
        map.put("page_size", "30")
        map.put("timestamp", UtilTools.getTime())
        // Signed after the timestamp, so the signature covers every key, including the paging and
        // time fields.
        map.put("signature", UtilTools.getSignature(map))

        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).getBrokerList(map))
                .flatMap { observable -> observable }
    }

    /**
     * Only defers to BaseModel's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
