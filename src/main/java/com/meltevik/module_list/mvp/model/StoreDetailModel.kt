/*
 * Builds signed parameter maps for two HomeService requests, store performance over a date range
 * and store details by id, and returns the service's Observable. Both methods follow the same
 * order: the optional token, then the request fields, then the timestamp, and finally a signature
 * computed over the finished map.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.StoreDetailContract
import com.meltevik.module_list.mvp.model.entity.StoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class StoreDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreDetailContract.Model {


    override fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String, endDate: String, channelType: String): Observable<BaseJson<StoreResult>> {
        val params = HashMap<String, String>()
        ManagerApplication.getOurInstance().userInfo?.token?.let { params["token"] = it }
        // Company, store and broker ids are each dropped when empty, so any combination of them
        // can narrow the query; the dates and channel type below are sent even when they are
        // empty.
        if (companyId.isNotEmpty()) {
            params["company_id"] = companyId
        }
        if (storeId.isNotEmpty()) {
            params["store_id"] = storeId
        }
        if (brokerId.isNotEmpty()) {
            params["broker_id"] = brokerId
        }
        params["start_date"] = startDate
        params["end_date"] = endDate
        params["channel_type"] = channelType
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // The service call runs when this method runs; flatMap with identity unwraps the returned
        // Observable so subscribers see its emissions directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).performanceData(params)).flatMap {
            it
        }
    }

    override fun storeInfo(store_id: String): Observable<BaseJson<StoreDetail>> {
        val params = HashMap<String, String>()
        ManagerApplication.getOurInstance().userInfo?.token?.let { params["token"] = it }
        // Unlike the filters in performanceData, store_id is sent as given, even when it is empty.
        params["store_id"] = store_id
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).storeInfo(params)).flatMap {
            it
        }
    }
}
