/*
 * Wraps the refund and return endpoints of CustomerService as RxJava streams for one activity
 * scope. Each method gets the Retrofit service from the repository manager, calls one endpoint,
 * and flattens the result so subscribers see the response directly. The refund application builds
 * a parameter map, adds the user's token when there is one, stamps a time and signs the map. The
 * order refund instead posts a RefundApplyRequest object.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeInfo
import com.meltevik.manager.customer.mvp.model.entity.RefundApplyRequest
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ReturnHouseModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReturnHouseContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun orderRefundType(): Observable<ReBaseJson<OrderRefundTypeInfo>> {
        // Observable.just wraps the Observable returned by the service, and flatMap { it } unwraps
        // it so subscribers receive the server's ReBaseJson emissions rather than a nested stream.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java)
                .getOrderOrderRefundType())
                .flatMap { it }
    }

    override fun applyRefund(customer_id: String, invalid_reason: String, invalid_img: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>()
        // The token key is added only when both the user info and its token are non-null, so a
        // session without a token sends the request without that key.
        ManagerApplication.ourInstance.userInfo?.let {
            if (it.token != null)
                params["token"] = it.token!!
        }
        params["customer_id"] = customer_id
        params["invalid_reason"] = invalid_reason
        params["invalid_img"] = invalid_img
        params["timestamp"] = UtilTools.getTime()
        // The signature is computed last, over every field already in the map including the
        // timestamp, so a parameter added after this line would not be covered by it.
        params["signature"] = UtilTools.getSignature(params)
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CustomerService::class.java)
                .applyRefund(params))
                .flatMap { it }
    }

    override fun orderRefundApply(order_id: String, refund_reason: String, refund_type: String, refund_type_str: String, refund_imgs: List<String>): Observable<ReBaseJson<Any>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).orderRefundApply(RefundApplyRequest(order_id, refund_reason, refund_type, refund_type_str, refund_imgs))).flatMap { it }
    }
}
