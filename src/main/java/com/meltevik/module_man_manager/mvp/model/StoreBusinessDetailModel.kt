/*
 * Loads a store's business details by its id through BusinessService and returns the result
 * wrapped in ReBaseJson.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class StoreBusinessDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreBusinessDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Unlike the other models, this builds no token, timestamp or signature map. The id goes
     * straight to storeBusinessInfo, and flatMap exposes that call's Observable to the subscriber.
     */
    override fun getStoreBusinessInfo(dbo_ajk_crm_store_id: String): Observable<ReBaseJson<StoreBusinessDetail>> =
            Observable.just(mRepositoryManager.obtainRetrofitService(BusinessService::class.java)
                    .storeBusinessInfo(dbo_ajk_crm_store_id)).flatMap { it }

    override fun onDestroy() {
        super.onDestroy()
    }
}
