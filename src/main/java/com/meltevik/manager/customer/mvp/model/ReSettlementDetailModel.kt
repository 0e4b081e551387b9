/*
 * Sends settlement-detail requests to ReInvoiceManageService, which it gets from the repository
 * manager, and returns that service's observables. Most methods wrap one settlement id in a
 * single-key map, while uploadOnlyImage and getOrderHandle serialize an entity object. Each body
 * is a fresh Gson JSON string sent as UTF-8 JSON. Every method returns the service observable
 * passed through unchanged, so subscribing, threading and error handling are left to the caller.
 */
package com.meltevik.manager.customer.mvp.model

import android.annotation.SuppressLint
import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementJsonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementTicketBean
import com.meltevik.manager.customer.mvp.model.entity.RequestImageUrl
import com.meltevik.manager.customer.mvp.model.entity.RequestOrderHandler
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for every
 * request method below.
 */
class ReSettlementDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReSettlementDetailContract.Model {

    /**
     * This is filled by member injection, and because it is lateinit, reading it before injection
     * throws; the methods below build their own Gson instead of reading it.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @SuppressLint("CheckResult")
    override fun showCreatedOrder(settlementId: String): Observable<ReBaseJson<ReApplyPreviewBean>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        // For settlementId "42" the map serializes to {"settlement_id":"42"}, and the same
        // single-key body is built by every id-only method in this class.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        // Inside run the service is the receiver, so the call below takes a RequestBody and
        // resolves to the service method rather than recursing into this model's String overload.
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    // The service observable is created as soon as this method runs, and just plus
                    // flatMap { it } re-emits its items and terminal event unchanged.
                    Observable.just(showCreatedOrder(body)).flatMap { it }

                }
    }

    override fun showBackMoney(settlementId: String): Observable<ReBaseJson<ReApplyPreviewBean>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(showBackMoney(body)).flatMap { it }

                }
    }

    override fun cancelBackMoney(settlementId: String): Observable<ReBaseJson<Any>> {
        val map = HashMap<String, String>()
        // The settlement id is sent under the settlement_id key, the same body shape as the
        // detail requests.
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(cancelBackMoney(body)).flatMap { it }

                }
    }

    override fun reUploadTicket(settlementId: String): Observable<ReBaseJson<Any>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(reUploadTicket(body)).flatMap { it }

                }
    }

    override fun uploadOnlyImage(settlementId: String, handleType: String,
                                 imgs: ArrayList<RequestImageUrl>): Observable<ReBaseJson<Any>> {
        // The JSON keys come from ReSettlementJsonBean's Gson field mapping, not from a hand-built
        // map, so renaming its fields changes the request.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(ReSettlementJsonBean(settlementId, handleType, imgs)))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(uploadOnlyImage(body)).flatMap { it }

                }
    }

    override fun cancelSubmit(settlementId: String, revokeReason: String): Observable<ReBaseJson<Any>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(cancelSubmit(body)).flatMap { it }

                }
    }

    override fun getOrderHandle(settlementId: String, imgs: List<RequestImageUrl>, status: String, developerId: String, invoiceContent: String, invoiceEntity: String, invoiceNum: String,
                                invoiceType: String, urgent: String, reason: String, invoiceTime: String,
                                backedTime: String, remark: String): Observable<ReBaseJson<Any>> {
        // RequestOrderHandler takes many String arguments by position, so swapping two of them
        // still compiles but sends the values under the wrong JSON keys.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(RequestOrderHandler(settlementId, imgs, developerId, invoiceContent, invoiceEntity, invoiceNum,
                        invoiceType, urgent, reason, invoiceTime,
                        backedTime, remark)))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(getOrderHandle(body)).flatMap { it }

                }
    }

    /**
     * This uses the same id-only body as the detail request, but the result is parsed as
     * ReSettlementTicketBean.
     */
    override fun getTickerInfo(settlementId: String): Observable<ReBaseJson<ReSettlementTicketBean>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(getTickerInfo(body)).flatMap { it }

                }
    }

    override fun getReSettlementDetail(settlementId: String): Observable<ReBaseJson<ReSettlementDetailBean>> {
        val map = HashMap<String, String>()
        map["settlement_id"] = settlementId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        return mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java)
                .run {
                    Observable.just(getReSettlementDetail(body)).flatMap { it }

                }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
