package com.meltevik.manager.customer.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.BackHomeInfo
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 成交信息
 */
interface DealInfoService {
    /**
     * 退房详情
     */
    @GET("order/order-refund-detail")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getBackHomeDetail(@Query("order_id") order_id: String): Observable<ReBaseJson<BackHomeDetailInfo>>

    /**
     * 退房审核
     */
    @FormUrlEncoded
    @POST("order/order-refund-audit")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getBackHomeAudit(@FieldMap params: HashMap<String, String>): Observable<ReBaseJson<Any>>


    /**
     * @param refund_status 退款状态
     * @param refund_start_date 退房开始时间
     * @param refund_end_date 退房结束时间
     */
    @GET("order/order-refund-list")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getBackHomeInfoList(@Query("refund_status") refund_status: String, @Query("refund_start_date") refund_start_date: String, @Query("refund_end_date") refund_end_date: String, @Query("buildings_id") buildings_id: String, @Query("page") page: String): Observable<ReBaseJson<BackHomeInfo>>


    //修改记录
    @FormUrlEncoded
    @POST("Customer/dealModifyList")
    fun getDealInfoList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<DealOrderInfo>>

    //交易变更详情
    @FormUrlEncoded
    @POST("Customer/dealModifyDetail")
    fun getDealModifyDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<DealDetail>>

    //变更日期
    @FormUrlEncoded
    @POST("Customer/prevDealDate")
    fun prevDealDate(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PrevDealDate>>

    //可选的营销
    @FormUrlEncoded
    @POST("Customer/getActivityPlan")
    fun getBrokeragePlan(@FieldMap params: HashMap<String, String>): Observable<BaseJson<List<DealChange>>>

    //修改日期
    @FormUrlEncoded
    @POST("Customer/modifyDealDate")
    fun dateModify(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //修改日期申请
    @FormUrlEncoded
    @POST("Customer/applyDealModify")
    fun applyDealModify(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //获取交易变更详情
    @FormUrlEncoded
    @POST("Customer/dealModifyDetail")
    fun dealModifyUpdate(@FieldMap params: HashMap<String, String>): Observable<BaseJson<DealInfoUpdateBean>>

    //审核日期变更
    @FormUrlEncoded
    @POST("Customer/dealModifyAudit")
    fun getDealModifyAudit(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

}
