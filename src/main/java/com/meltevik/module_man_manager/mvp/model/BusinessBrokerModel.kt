/*
 * Requests broker info for a store, selected by type and dbo_ajk_crm_store_id, from
 * BusinessService and returns it as an Observable of ReBaseJson<BusinessBrokerMode>.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerMode
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BusinessBrokerModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BusinessBrokerContract.Model {

    /**
     * These fields are injected after construction, and because they are lateinit, reading them
     * before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getBusinessBroker(type: String, dbo_ajk_crm_store_id: String): Observable<ReBaseJson<BusinessBrokerMode>> =
            mRepositoryManager.obtainRetrofitService(BusinessService::class.java).run {
                // Inside run the service is the receiver, so businessBrokerInfo is the service's
                // method, and flatMap unwraps the Observable that just wrapped.
                Observable.just(businessBrokerInfo(type, dbo_ajk_crm_store_id)).flatMap { it }
            }

    override fun onDestroy() {
        super.onDestroy()
    }

}
