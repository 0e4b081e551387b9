/*
 * Builds a signed request for the project filter list and returns it as an Observable. getFilter
 * fills a map with the optional token and a timestamp, then signs that map. It gets the
 * CustomerService Retrofit service from the repository manager and flattens its Observable, so
 * callers receive the service's response directly.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CustomerVerifyFilterModel @Inject
constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), CustomerVerifyFilterContract.Model {
    override fun getFilter(): Observable<BaseJson<ArrayList<ProjectFilter>>> {
        val map = HashMap<String, String>()
        // The token is added only when both the user info and its token are non-null; otherwise
        // the request goes out without a token key.
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        // Signing comes after the other entries, so the signature is computed over the token (if
        // present) and the timestamp.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java)
                .getFilter(map)
        )
                .flatMap { it }
    }
}
