/*
 * Builds signed parameter maps for a company's detail view and requests its performance figures
 * and its company info from HomeService. Both methods add the token when a logged-in user has one,
 * then their own fields, then the timestamp, and finally the signature over the finished map.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.CompanyDetailContract
import com.meltevik.module_list.mvp.model.entity.CompanyDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CompanyDetailModel(repositoryManager: IRepositoryManager):BaseModel(repositoryManager),CompanyDetailContract.Model{

    override fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String, endDate: String, channelType: String): Observable<BaseJson<StoreResult>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        // Each of the three ids is included only when it is non-empty. The date range and
        // channel_type below are always included, even as empty strings.
        if(companyId.isNotEmpty()){
            map["company_id"] = companyId
        }
        if(storeId.isNotEmpty()){
            map["store_id"] = storeId
        }
        if(brokerId.isNotEmpty()){
            map["broker_id"] = brokerId
        }
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["channel_type"] = channelType
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed after the timestamp is set, so it covers the timestamp too.
        map["signature"] = UtilTools.getSignature(map)
        return  Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).performanceData(map))
                .flatMap { t -> t }

    }

    override fun companyInfo(company_id: String): Observable<BaseJson<CompanyDetail>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        // Unlike in performanceData, company_id is added here without a check, so an empty id is
        // sent as an empty value.
        map["company_id"] = company_id
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        // This method is named companyInfo but calls the service's companyNewInfo, and flatMap
        // unwraps its result.
        return  Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).companyNewInfo(map))
                .flatMap { t -> t }
    }
}
