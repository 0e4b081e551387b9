/*
 * Loads the paged customer order list with its filter values and checks whether a customer's order
 * is new or old. The list call goes to CustomerService, while the check goes to the shared
 * CommonService; both are unwrapped with flatMap.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.manager.customer.mvp.contract.OrderListContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.CustomerNewList
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderListContract.Model {

    // All ten filters are Strings, including page, and they are forwarded by position. Their order
    // here must therefore match the parameter order of getCustomerNewList, or values land in the
    // wrong fields. The old_ values are passed alongside the current ones.
    override fun customerNewList(order_status: String, page: String,
                                 old_token: String, old_order_status: String,
                                 verified_status: String, old_filter_id: String,
                                 start_at: String, ended_at: String,
                                 buildings_id: String,
                                 old_buildings_id: String): Observable<ReBaseJson<CustomerNewList>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getCustomerNewList(order_status, page, old_token, old_order_status, verified_status, old_filter_id,
                        start_at, ended_at, buildings_id, old_buildings_id))
                .flatMap { it }
    }

    override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).checkOrderNewOrOld(customer_id))
                .flatMap { it }
    }
}
