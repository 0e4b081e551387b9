/*
 * Fetches the bind list for a store from the BusinessService Retrofit interface and returns it to
 * the presenter as an Observable of ReBaseJson<BindAgencyList>, with one instance per activity
 * scope.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BindAgencyListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BindAgencyListContract.Model {

    /**
     * Both fields are set by field injection after the constructor runs, and since they are
     * lateinit, reading either one earlier throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getBindList(dbo_ajk_crm_store_type: String, dbo_ajk_crm_store_id: String, dbo_ajk_crm_store_name: String): Observable<ReBaseJson<BindAgencyList>> =
            mRepositoryManager.obtainRetrofitService(BusinessService::class.java).run {
                // The service Observable is wrapped by just and unwrapped by flatMap, so
                // subscribers see exactly what the service call emits.
                Observable.just(bindList(dbo_ajk_crm_store_type, dbo_ajk_crm_store_id, dbo_ajk_crm_store_name)).flatMap { it }
            }

    override fun onDestroy() {
        super.onDestroy()
    }

}
