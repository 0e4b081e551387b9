/*
 * Fetches the project filter list for this screen. It builds a map with the optional token and a
 * timestamp, signs it and calls CustomerService.getFilter through the repository manager. The
 * service's Observable is flattened, so subscribers get its response directly. The request is
 * built the same way as in CustomerVerifyFilterModel, so a change to the signing scheme must be
 * made in both.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.DynamicContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DynamicModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DynamicContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getFilter(): Observable<BaseJson<ArrayList<ProjectFilter>>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        // The signature covers only the token and timestamp, because nothing else is ever put in
        // this map.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java)
                .getFilter(map)
        )
                .flatMap { it }
    }

}
