/*
 * Builds signed request parameter maps for one customer's deal-stage operations and passes them to
 * Retrofit services obtained from the repository manager. Each method follows the same order: add
 * the session token if a logged-in user with a token exists, add the call's own fields, add a
 * timestamp, then compute the signature over everything gathered so far and put it in last. Each
 * method returns the service's Observable, flattened through Observable.just(...).flatMap, so
 * callers subscribe to the server's BaseJson response directly. No state is kept between calls,
 * and every call builds a fresh map.
 */
package com.meltevik.manager.customer.mvp.model

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.PreApply
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

class SendRgOrQyModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SendRgOrQyContract.Model {
    // Fetches brokerage plan changes for one customer, category and rengou_date. It is the only
    // method here that goes through DealInfoService rather than CustomerService.
    override fun getBrokeragePlan(customer_id: String, category_id: String, rengou_date: String): Observable<BaseJson<List<DealChange>>> {
        val map = hashMapOf<String, String>()
        // The token is optional. With no user or no token the key is left out rather than sent
        // empty, and the signature is then computed without it.
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        map.put("category_id", category_id)
        map.put("rengou_date", rengou_date)
        map.put("timestamp", UtilTools.getTime())
        // The signature must be computed after every other key is in place, because it is derived
        // from the map's contents at this moment; a key added later would not be covered by it.
        map.put("signature", UtilTools.getSignature(map))
        // Observable.just wraps the service's Observable and flatMap { t -> t } unwraps it, so
        // subscribers receive the response emissions themselves.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DealInfoService::class.java).getBrokeragePlan(map)).flatMap { t -> t }
    }

    override fun suppleNote(customer_id: String, supple_note: String, customer_name: String, customer_phone: String, qianyue_date: String, subscribe: String, house_info: String, area: String, house_type: String, rengou_cid: String): Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id",customer_id)
        map.put("supple_note",supple_note)
        // The caller's customer_name and customer_phone are sent under the server's true_name and
        // true_phone keys.
        map.put("true_name",customer_name)
        map.put("true_phone",customer_phone)
        map.put("qianyue_date",qianyue_date)
        map.put("subscribe",subscribe)
        map.put("house_info",house_info)
        map.put("area",area)
        map.put("house_type",house_type)
        map.put("rengou_cid",rengou_cid)
        map.put("timestamp",UtilTools.getTime())
        map.put("signature",UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .suppleNote(map)).flatMap { t ->
            t
        }
    }

    override fun findPrize(customerId: String, nodeDate: String): Observable<BaseJson<PrizeInfo>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customerId)
        map.put("node_date", nodeDate)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).findPrize(map)).flatMap { t -> t }
    }

    // Unlike SendVisitModel.applyChange, this version sends every field, even when its value is
    // empty.
    override fun applyChange(customer_id: String, actual_date: String, true_name: String, true_phone: String, houses_info: String, from: String):
            Observable<BaseJson<Any>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        map.put("actual_date", actual_date)
        map.put("true_name", true_name)
        map.put("true_phone", true_phone)
        map.put("from", from)
        map.put("houses_info", houses_info)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).applyChange(map)).flatMap { t -> t }
    }

    // Sends only customer_id plus token, timestamp and signature; the response carries PreApply
    // data.
    override fun preApplyChange(customer_id: String): Observable<BaseJson<PreApply>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("customer_id", customer_id)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).preApplyChange(map)).flatMap { t -> t }
    }
}
