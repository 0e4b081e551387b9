/*
 * Backs the order search screen with two remote calls: a keyword search through CustomerService
 * and a new-or-old order check through the shared CommonService. Each method builds its Retrofit
 * call right away and returns it wrapped in just and flattened by flatMap. No schedulers are set
 * here, so the subscriber decides threading and handles errors.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.OrderSearchData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderSearchModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderSearchContract.Model {

    // All four arguments are passed as strings, page included, so the caller must format the page
    // number. old_keyword and old_token are forwarded untouched.
    override fun orderSearch(name_telephone_house_no: String, old_keyword: String, page: String, old_token: String): Observable<ReBaseJson<OrderSearchData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .orderSearch(name_telephone_house_no, old_keyword, page, old_token))
                .flatMap { it }
    }

    // Goes through CommonService rather than CustomerService, keyed only by customer_id.
    override fun isNewOrder(customer_id: String): Observable<ReBaseJson<CheckOrderData>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .checkOrderNewOrOld(customer_id))
                .flatMap { it }
    }

}
