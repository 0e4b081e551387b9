/*
 * Sends a signed, paged keyword search for customers to CustomerService and returns its Observable
 * of the matching list.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CustomerSearchByNameModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CustomerSearchByNameContract.Model {

    /**
     * The token argument is unused; the logged-in user's token is sent instead. page is sent as
     * its decimal text, for example 2 becomes "2".
     */
    override fun search(token: String?, keyWord: String, page: Int): Observable<BaseJson<ArrayList<SearchCustomerInfo>>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // keyword is sent even when empty, since no key in this request is optional.
        map["keyword"] = keyWord
        // The page size is fixed at 30, the same value the customer list request uses.
        map["page_size"] = "30"
        map["page"] = page.toString()
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed over the token (if any), keyword, page_size, page and
        // timestamp already in the map.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).customerSearch(map)).flatMap { it }
    }
}
