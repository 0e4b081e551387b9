/*
 * Builds the signed, paged request for a customer list and passes it to CustomerService. It also
 * has the same order check as the detail model, which sends only the customer id to CommonService.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerListContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerList
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CustomerListModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CustomerListContract.Model {

    override fun customerList(status: String, page: String, projectId: String, startDate: String, endDate: String, filter_id: String): Observable<BaseJson<CustomerList>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // status, page, project_id and the two dates are always sent, even as empty strings, and
        // only filter_id is dropped when empty.
        map["status"] = status
        map["page"] = page
        map["project_id"] = projectId
        map["start_date"] = startDate
        map["end_date"] = endDate
        if (filter_id.isNotEmpty()) {
            map["filter_id"] = filter_id
        }
        // The page size is fixed at 30 rows, while page is passed through as the caller's text.
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed last over every key above, so any new parameter must be added
        // before this line.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).customerList(map)).flatMap { it }
    }

    override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).checkOrderNewOrOld(customer_id)).flatMap { it }
    }
}
