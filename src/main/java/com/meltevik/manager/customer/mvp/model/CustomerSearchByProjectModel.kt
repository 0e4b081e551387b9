/*
 * Fetches the project filter list from CustomerService with the smallest signed request in these
 * models: only the token and a timestamp go into the map before the signature.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class CustomerSearchByProjectModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CustomerSearchByProjectContract.Model {

    override fun searchByProject(token: String): Observable<BaseJson<ArrayList<ProjectFilter>>> {
        val map = hashMapOf<String, String>()
        // The token sent is the logged-in user's, not the parameter.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // With no user logged in, the map holds only timestamp and signature when it is sent.
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        // flatMap { it } unwraps the service's Observable from the Observable.just wrapper.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getFilter(map)).flatMap { it }
    }

}
