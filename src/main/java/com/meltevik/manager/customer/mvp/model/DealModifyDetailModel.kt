/*
 * Builds signed requests for the deal-modification detail screen: one fetches the detail record,
 * the other submits an audit decision. Both methods start a parameter map with the optional token
 * and a timestamp and compute the signature at that point. They then add only the non-empty
 * identifiers, pass the map to DealInfoService and flatten the returned Observable. Because
 * signing happens before the identifiers are added, the signature is derived from the token and
 * timestamp alone.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DealModifyDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        DealModifyDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 改单审核
     * @param dm_id String
     * @param refuse_reason String
     * @param state String
     * @return Observable<BaseJson<Any>>
     */
    override fun refuse(dm_id: String, refuse_reason: String, state: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        // Entries put after this line are sent but are not part of the signed content; for
        // example, dm_id "5" reaches the server outside the signature.
        map["signature"] = UtilTools.getSignature(map)
        if (dm_id.isNotEmpty()) {
            map["dm_id"] = dm_id
        }
        // Blank values are dropped, so an empty refuse_reason sends no refuse_reason key at all.
        if (refuse_reason.isNotEmpty()) {
            map["refuse_reason"] = refuse_reason
        }
        if (state.isNotEmpty()) {
            map["state"] = state
        }
        // getDealModifyAudit receives the finished map, and flatMap makes the result emit that
        // service call's own response.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(DealInfoService::class.java)
                .getDealModifyAudit(map)
        )
                .flatMap { it }
    }

    /**
     * 获取改单详情数据
     * @param customer_id String
     * @param mid String
     * @return Observable<BaseJson<DealDetail>>
     */
    override fun dealDetail(customer_id: String, dm_id: String, mode: String, mid: String): Observable<BaseJson<DealDetail>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)

        // Each of mid, customer_id, dm_id and mode is sent only when non-empty, so a caller can
        // pass "" for any identifier that does not apply to the request.
        if (mid.isNotEmpty()) {
            map["mid"] = mid
        }
        if (customer_id.isNotEmpty()) {
            map["customer_id"] = customer_id
        }
        if (dm_id.isNotEmpty()) {
            map["dm_id"] = dm_id
        }
        if (mode.isNotEmpty()) {
            map["mode"] = mode
        }
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(DealInfoService::class.java)
                .getDealModifyDetail(map)
        )
                .flatMap { it }
    }
}
