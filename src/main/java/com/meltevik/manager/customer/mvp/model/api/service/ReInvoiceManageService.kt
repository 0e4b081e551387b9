/*
 * Declares the Retrofit endpoints for settlement statements, their invoice and payment-collection
 * ("back money") requests, and confirming the performance of orders. Callers build each JSON
 * RequestBody themselves and pass it in. Retrofit turns every method into an HTTP call whose reply
 * is parsed into a ReBaseJson wrapper and delivered through an RxJava Observable. Read-style calls
 * (list, detail, config, preview, show) and createOrder return typed payloads. The other action
 * calls (submit, handle, supplement, cancel, and submitReBackMoney on the settlement-transaction
 * create path) return ReBaseJson<Any>, so callers only inspect the wrapper. The performance list
 * and detail reads are GETs with string query parameters, and the confirmation submit is a PUT.
 */
package com.meltevik.manager.customer.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseList
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmInfo
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmInfo
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyInfo
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonInfo
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementTicketBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every method sends the same Domain-Name header value plus a JSON Content-Type, including the
 * GETs that carry no body. Those GETs put their arguments in the query string instead:
 * getAlreadyConfirmOrders("12", "2") requests
 * performance-confirm/confirmed-orders?project_id=12&page=2, so callers convert page numbers to
 * strings first. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this interface. Paths under constructor-settlement/settlement serve invoice
 * settlements, while constructor-settlement/settlement-transaction serves payment-collection
 * records, which is why preview, show and cancel each exist in both forms.
 */
interface ReInvoiceManageService {
    /**
     * 获取对账单列表
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlements")
    fun getReSettlementsList(@Body body: RequestBody): Observable<ReBaseJson<ReSettlementCommonInfo>>

    /**
     * 获取对账单详情
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/detail")
    fun getReSettlementDetail(@Body body: RequestBody): Observable<ReBaseJson<ReSettlementDetailBean>>

    /**
     * 获取 对账单发票申请-项目列表
     */
    @GET("constructor-settlement/new/projects")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getReProjectsList(): Observable<ReBaseJson<BaseList<SelectType>>>

    /**
     * 获取 订单列表
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/orders")
    fun getReApplyOrders(@Body body: RequestBody): Observable<ReBaseJson<ReInvoiceApplyInfo>>

    /**
     * 获取 订单发票回款列表
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/orders")
    fun getReBackMoneyList(@Body body: RequestBody): Observable<ReBaseJson<ReBackMoneyDetailInfo>>

    /**
     * 发票页面配置
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/submit-config")
    fun getTickerInfo(@Body body: RequestBody): Observable<ReBaseJson<ReSettlementTicketBean>>

    /**
     * 预览发票申请结算单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/preview")
    fun applyPreview(@Body body: RequestBody): Observable<ReBaseJson<ReApplyPreviewBean>>

    /**
     * 预览回款申请结算单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement-transaction/preview")
    fun backMoneyPreview(@Body body: RequestBody): Observable<ReBaseJson<ReApplyPreviewBean>>

    /**
     * 预览已创建的结算单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/show")
    fun showCreatedOrder(@Body body: RequestBody): Observable<ReBaseJson<ReApplyPreviewBean>>

    /**
     * 预览已创建的回款单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement-transaction/show")
    fun showBackMoney(@Body body: RequestBody): Observable<ReBaseJson<ReApplyPreviewBean>>

    /**
     * 创建结算单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/create")
    fun createOrder(@Body body: RequestBody): Observable<ReBaseJson<ReApplyPreviewBean>>

    /**
     * 回款申请提交
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement-transaction/create")
    fun submitReBackMoney(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 发票申请提交
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/submit")
    fun getOrderHandle(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 仅上传发票
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/handle")
    fun uploadOnlyImage(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 补充发票
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/supplement")
    fun reUploadTicket(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 取消提交结算单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement/cancel")
    fun cancelSubmit(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 取消提交回款单
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @POST("constructor-settlement/settlement-transaction/cancel")
    fun cancelBackMoney(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 待确认绩效订单列表
     */
    @GET("performance-confirm/to-confirm-orders")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getWaitPerformanceOrders(@Query("project_id") projectId: String): Observable<ReBaseJson<PerformanceWaitConfirmInfo>>

    /**
     * 提交确认
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    @PUT("performance-confirm/submit")
    fun submitConfirmOrder(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * 已确认绩效订单列表
     */
    @GET("performance-confirm/confirmed-orders")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getAlreadyConfirmOrders(@Query("project_id") projectId: String,
                                @Query("page") page: String): Observable<ReBaseJson<PerformanceAlreadyConfirmInfo>>

    /***
     * 获取已经确认订单详情
     */
    @GET("performance-confirm/confirmed-detail")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getConfirmOrderDetail(@Query("submit_id") submitId: String): Observable<ReBaseJson<PerformanceConfirmDetailInfo>>
}
