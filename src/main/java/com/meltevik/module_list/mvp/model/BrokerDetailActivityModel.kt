/*
 * Builds signed query maps for the two broker-detail requests and returns the HomeService calls as
 * Observables. Each method adds the logged-in user's token if there is one, then optional fields,
 * then a timestamp, and signs the map last.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract
import com.meltevik.module_list.mvp.model.entity.BrokerDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class BrokerDetailActivityModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BrokerDetailActivityContract.Model {
    override fun performanceData(channelType: String, brokerId: String, startDate: String, endDate: String): Observable<BaseJson<StoreResult>> {
        val map = HashMap<String, String>()
        val userInfo = ManagerApplication.getOurInstance().userInfo
        if (userInfo != null) {
            // When there is no user or no token, the map simply lacks the token key.
            userInfo.token?.let { map.put("token", it) }
        }
        // Empty dates and an empty broker id are omitted. channel_type is always added, even when
        // empty.
        if (startDate.isNotEmpty())
            map.put("start_date", startDate)
        if (endDate.isNotEmpty())
            map.put("end_date", endDate)
        if (brokerId.isNotEmpty())
            map.put("account_id", brokerId)
        map.put("channel_type", channelType)
        map.put("timestamp", UtilTools.getTime())
        // Must come after every other entry, because the signature is derived from the map. A key
        // added later would not be covered by it.
        map.put("signature", UtilTools.getSignature(map))
        // Observable.just wraps the service's Observable and flatMap unwraps it, so subscribers
        // get that same response stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).performanceData(map))
                .flatMap { observable -> observable }
    }

    override fun brokerInfo(brokerId: String): Observable<BaseJson<BrokerDetail>> {
        val map = HashMap<String, String>()
        val userInfo = ManagerApplication.getOurInstance().userInfo
        if (userInfo != null) {
            userInfo.token?.let { map.put("token", it) }
        }
        if (brokerId.isNotEmpty())
            map.put("account_id", brokerId)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).brokerInfo(map))
                .flatMap { observable -> observable }
    }
}
