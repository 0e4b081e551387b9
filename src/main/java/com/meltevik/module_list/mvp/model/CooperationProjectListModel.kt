/*
 * Fetches one page of cooperation projects from HomeService, building a signed parameter map from
 * eleven filters that are all optional. The token is added when available, and paging, timestamp
 * and signature are always added, with the signature computed last over all other entries.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.CooperationProjectListContract
import com.meltevik.module_list.mvp.model.entity.CooperationList
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CooperationProjectListModel (repositoryManager: IRepositoryManager):BaseModel(repositoryManager),CooperationProjectListContract.Model{

    override fun cooperationProjectList(
            start_date: String,
            end_date: String,
            filter_id: String,
            fid: String,
            channel_type: String,
            broker_id: String,
            company_id: String,
            store_id: String,
            project_status: String,
            latitude: String,
            longitude: String,
            page: Int): Observable<BaseJson<CooperationList>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        // Only non-empty strings are added, including the dates and coordinates. A caller passing
        // "" for all eleven filters sends only the token, page, page_size, timestamp and
        // signature.
        if(start_date.isNotEmpty()){
            map["start_date"] = start_date
        }
        if(end_date.isNotEmpty()){
            map["end_date"] = end_date
        }
        if(filter_id.isNotEmpty()){
            map["filter_id"] = filter_id
        }
        if(fid.isNotEmpty()){
            map["fid"] = fid
        }
        if(channel_type.isNotEmpty()){
            map["channel_type"] = channel_type
        }
        if(broker_id.isNotEmpty()){
            map["broker_id"] = broker_id
        }
        if(company_id.isNotEmpty()){
            map["company_id"] = company_id
        }
        if(store_id.isNotEmpty()){
            map["store_id"] = store_id
        }
        if(project_status.isNotEmpty()){
            map["project_status"] = project_status
        }
        // Latitude and longitude are checked separately, so one can be sent without the other.
        if(latitude.isNotEmpty()){
            map["latitude"] = latitude
        }
        if(longitude.isNotEmpty()){
            map["longitude"] = longitude
        }
        // Page 1 becomes "1", and the page size is fixed at 30 rows.
        map["page"] = page.toString()
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // This has to follow every other put, because getSignature only sees the keys present when
        // it is called.
        map["signature"] = UtilTools.getSignature(map)
        // The service method is getCooperationProjectList, and flatMap unwraps the Observable it
        // returns.
        return  Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).getCooperationProjectList(map))
                .flatMap { t -> t }
    }
}
