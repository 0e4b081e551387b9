/*
 * Builds signed request parameters for settlement-order actions and sends them through the
 * Retrofit CustomerService obtained from the repository manager. Every method follows the same
 * path: start an empty string map, add the logged-in user's token when there is one, add the
 * call's own fields, then a timestamp, and finally a signature computed from the map as filled so
 * far. The service call's Observable is wrapped with Observable.just and flattened, so callers
 * receive the parsed BaseJson response directly. No state is kept between calls.
 */
package com.meltevik.manager.customer.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.SettlementDelInfo
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import android.util.Log

import io.reactivex.Observable

class SettlementDetailModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), SettlementDetailContract.Model {

    /**
     * The token is put only when both the user info and its token are non-null, so an anonymous
     * request simply lacks the "token" key. The signature must be put last, because
     * UtilTools.getSignature reads the map at that moment and would not cover any entry added
     * afterwards.
     */
    override fun reBackStatus(orderNo: String): Observable<BaseJson<Any>> {
        val parameters = HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        userInfo?.token?.let { parameters["token"] = it }
        parameters["order"] = orderNo
        parameters["timestamp"] = UtilTools.getTime()
        parameters["signature"] = UtilTools.getSignature(parameters)
        // The service method runs when this model method is called, not on subscribe. flatMap { t
        // -> t } unwraps the Observable it returns, which avoids handing back a nested Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .reBackStatus(parameters))
                .flatMap { t -> t }
    }

    /**
     * This is built the same way as reBackStatus: token if present, then order, timestamp and
     * signature last. Only the service endpoint differs.
     */
    override fun cancelSubmit(orderNo: String): Observable<BaseJson<Any>> {
        val parameters = HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        userInfo?.token?.let { parameters["token"] = it }
        parameters["order"] = orderNo
        parameters["timestamp"] = UtilTools.getTime()
        parameters["signature"] = UtilTools.getSignature(parameters)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .cancelSubmit(parameters))
                .flatMap { t -> t }
    }

    /**
     * The map starts with the same token, order and timestamp keys as cancelSubmit but goes to the
     * getSettlementCancel endpoint.
     */
    override fun getSettlementCancel(order: String): Observable<BaseJson<Any>> {
        val parameters = java.util.HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        userInfo?.token?.let { parameters["token"] = it }
        parameters["order"] = order
        parameters["timestamp"] = UtilTools.getTime()
        parameters["signature"] = UtilTools.getSignature(parameters)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getSettlementCancel(parameters))
                .flatMap { t -> t }
    }

    /**
     * order, imgs and status are always sent, even as empty strings. Each other field is put only
     * when non-empty. For example, developerId = "" and remark = "late" send "remark" but no
     * "developer_id" key, so the signature covers only the keys actually present.
     */
    override fun getOrderHandle(order: String, imgs: String, status: String, developerId: String, invoiceContent: String, invoiceEntity: String, invoiceNum: String, invoiceType: String, urgent: String, reason: String, invoiceTime: String, backedTime: String, remark: String): Observable<BaseJson<Any>> {
        val map = java.util.HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        userInfo?.token?.let { map["token"] = it }
        map["order"] = order
        map["imgs"] = imgs
        map["status"] = status
        if (developerId.isNotEmpty())
            map["developer_id"] = developerId
        if (invoiceContent.isNotEmpty())
            map["invoice_content"] = invoiceContent
        if (invoiceEntity.isNotEmpty())
            map["invoice_entity"] = invoiceEntity
        if (invoiceNum.isNotEmpty())
            map["invoice_num"] = invoiceNum
        if (invoiceType.isNotEmpty())
            map["invoice_type"] = invoiceType
        if (urgent.isNotEmpty())
            map["urgent"] = urgent
        if (reason.isNotEmpty())
            map["reason"] = reason
        if (invoiceTime.isNotEmpty())
            map["invoice_time"] = invoiceTime
        if (backedTime.isNotEmpty())
            map["backed_time"] = backedTime
        if (remark.isNotEmpty())
            map["remark"] = remark
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getOrderHandle(map))
                .flatMap { t -> t }
    }

    /**
     * order and status are always sent, and mid is added only when non-empty. The response is
     * typed as BaseJson<SettlementDelInfo>.
     */
    override fun getSettlementDetail(order: String, mid: String, status: String): Observable<BaseJson<SettlementDelInfo>> {
        val parameters = java.util.HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        userInfo?.token?.let { parameters["token"] = it }
        parameters["order"] = order
        parameters["status"] = status
        if (mid.isNotEmpty())
            parameters["mid"] = mid
        parameters["timestamp"] = UtilTools.getTime()
        parameters["signature"] = UtilTools.getSignature(parameters)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java)
                .getSettlementDel(parameters))
                .flatMap { t -> t }
    }

    /**
     * This runs on ON_PAUSE only if the model is registered as a lifecycle observer. It only logs
     * and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }

}
