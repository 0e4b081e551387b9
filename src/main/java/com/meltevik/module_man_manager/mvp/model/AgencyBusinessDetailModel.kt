/*
 * Fetches one distributor business's details from BusinessService by its store id and returns the
 * response as an Observable. The Gson and Application fields are filled by Dagger field injection
 * after construction.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AgencyBusinessDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AgencyBusinessDetailContract.Model {

    /**
     * Field-injected, so it is set only after Dagger's injection step and not while the
     * constructor runs.
     */
    @Inject
    lateinit var mGson: Gson


    @Inject
    lateinit var mApplication: Application

    /**
     * The store id goes straight to the service without a token or signature, unlike the
     * employee-map calls.
     */
    override fun getDistributorBusinessInfo(dbo_ajk_crm_store_id: String): Observable<ReBaseJson<AgencyBusinessDetail>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(BusinessService::class.java)
                .businessBusinessInfo(dbo_ajk_crm_store_id))
                .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
