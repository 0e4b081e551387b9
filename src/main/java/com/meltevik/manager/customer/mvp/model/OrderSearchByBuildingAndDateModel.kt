/*
 * Supplies the building list for the order search by building and date screen. userBuildings asks
 * the Retrofit CustomerService for the user's buildings and returns that Observable's emissions
 * without changing them.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.BuildingsData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderSearchByBuildingAndDateModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderSearchByBuildingAndDateContract.Model {

    // The service method is invoked as soon as this runs. Wrapping it with just and flattening
    // with flatMap re-emits whatever the inner Observable emits, items and errors alike.
    override fun userBuildings(): Observable<ReBaseJson<BuildingsData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .userBuildings())
                .flatMap { it }
    }

}
