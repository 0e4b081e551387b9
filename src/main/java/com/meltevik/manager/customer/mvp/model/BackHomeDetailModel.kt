/*
 * Wraps two calls on the Retrofit DealInfoService, which it obtains from the repository manager.
 * One call fetches a detail record by order id. The other submits a rejection as a form map built
 * from a timestamp, a signature and only the non-empty arguments. Both calls hand back the service
 * Observable's results unchanged.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class BackHomeDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BackHomeDetailContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    /**
     * Observable.just followed by flatMap { it } re-emits the inner service Observable's items and
     * errors as they are.
     */
    override fun backHomeDetail(order_id: String): Observable<ReBaseJson<BackHomeDetailInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .getBackHomeDetail(order_id)
        ).flatMap { it }
    }

    override fun refuseBackHome(order_id: String, reject_remark: String, issue_type: String): Observable<ReBaseJson<Any>> {
        val map = HashMap<String, String>()
        map["timestamp"] = UtilTools.getTime()
        // The signature is taken while the map holds only the timestamp, so the fields added below
        // are not part of its input.
        map["signature"] = UtilTools.getSignature(map)
        // An empty argument is left out of the map, so an empty reject_remark sends only
        // timestamp, signature, order_id and issue_type.
        if (order_id.isNotEmpty()) map["order_id"] = order_id
        if (reject_remark.isNotEmpty()) map["reject_remark"] = reject_remark
        if (issue_type.isNotEmpty()) map["issue_type"] = issue_type
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java)
                .getBackHomeAudit(map)
        ).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
