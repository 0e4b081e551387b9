/*
 * Requests one page of the company list from HomeService with a signed parameter map, 30 rows at a
 * time. The token is added when one is available, and each of the four filters only when it is
 * non-empty. The timestamp and signature come last, so the signature covers every other entry.
 */
package com.meltevik.module_list.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.CompanyListContract
import com.meltevik.module_list.mvp.model.entity.CompanyList
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CompanyListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),CompanyListContract.Model {
    override fun companyList(area_id: String, plate_id: String, company_co_type: String,manage_status:String,page:Int): Observable<BaseJson<CompanyList>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        // An empty filter string leaves its key out of the request entirely instead of sending it
        // with a blank value.
        if(area_id.isNotEmpty()){
            map["area_id"] = area_id
        }
        if(plate_id.isNotEmpty()){
            map["plate_id"] = plate_id
        }
        if(company_co_type.isNotEmpty()){
            map["company_co_type"] = company_co_type
        }
        if(manage_status.isNotEmpty()){
            map["manage_status"] = manage_status
        }
        // Page 2, for example, is sent as "2", and page_size stays fixed at "30" whatever the
        // caller needs.
        map["page"] = page.toString()
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        // flatMap hands back the service's own Observable instead of an Observable nested inside
        // another.
        return  Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).companyList(map))
                .flatMap { t -> t }
    }

}
