/*
 * Declares the Retrofit endpoints for customers, orders, settlements and commission prizes, each
 * returning an RxJava Observable that performs its HTTP call when subscribed. The methods fall
 * into two families. Methods with a Domain-Name header of NEW_APP_DOMAIN_NAME take path, query or
 * body values and are parsed into ReBaseJson. Form-encoded POSTs without that header send a
 * caller-filled HashMap as fields and are parsed into BaseJson. findNewPrize is the one method
 * that mixes form fields with the header and ReBaseJson.
 */
package com.meltevik.manager.customer.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.MsgMode
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.BuildingsData
import com.meltevik.manager.customer.mvp.model.entity.CommissionBean
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.meltevik.manager.customer.mvp.model.entity.CustomerList
import com.meltevik.manager.customer.mvp.model.entity.CustomerNewList
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderRefundTypeInfo
import com.meltevik.manager.customer.mvp.model.entity.OrderSearchData
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.PreApply
import com.meltevik.manager.customer.mvp.model.entity.PreQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendList
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.meltevik.manager.customer.mvp.model.entity.RefundApplyRequest
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.meltevik.manager.customer.mvp.model.entity.SettlementDelInfo
import com.meltevik.manager.customer.mvp.model.entity.SuppleNote
import com.meltevik.manager.customer.mvp.model.entity.UpdateCustomerTypeRequest
import com.meltevik.manager.customer.mvp.model.entity.YTDataBean

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 接口
 */
interface CustomerService {
    /**
     * Sends the SuppleNote object as the JSON body through Retrofit's converter. The form-encoded
     * suppleNote further down covers the same kind of note but takes a field map and returns
     * BaseJson, so callers must pick the pair whose response type they handle.
     */
    @POST("manager-app/order/evidence/add-complement")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun suppleNoteSimplePic(@Body body: SuppleNote): Observable<ReBaseJson<Any>>

    /**
     *  签署下发
     */
    @PUT("order/sign-issue/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun doSign(@Path("order_id") orderId: String, @Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * Same shape as doSign but on the offline route. The order id replaces {order_id} in the path
     * and is percent-encoded by Retrofit, so a slash in it cannot add path segments. The caller
     * builds the JSON RequestBody itself, and the declared Content-Type overrides the body's own
     * media type.
     */
    @PUT("order/sign-offline-issue/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun doSignOffline(@Path("order_id") orderId: String, @Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * A bodyless GET keyed only by the path order id, answering with a CustomerType for the
     * offline signing flow.
     */
    @GET("order/sign-offline-customer-type/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getCustomerType(@Path("order_id") orderId: String): Observable<ReBaseJson<CustomerType>>

    /**
     * customer_type is a non-null String, so Retrofit always appends it; an empty value is still
     * sent as customer_type=. It goes out together with the order id in the path.
     */
    @GET("order/sign-offline-customer-pay-status/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getPayStatus(@Path("order_id") orderId: String, @Query("customer_type") customerType: String): Observable<ReBaseJson<PayStatus>>

    /**
     * Has no path segment, so everything the server needs to find the order must be carried inside
     * the UpdateCustomerTypeRequest body.
     */
    @POST("order/customer-payment-change")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun updateCustomerType(@Body request: UpdateCustomerTypeRequest): Observable<ReBaseJson<Any>>

    /**
     * Loads data already submitted for the order under the signed route. getSignOfflinePreData
     * parses into the same PreQyInfoBean, so changes to that bean affect both screens.
     */
    @GET("manager-app/order/signed/submited/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getQyPreData(@Path("order_id") orderId: String): Observable<ReBaseJson<PreQyInfoBean>>

    /**
     * Uses the offline route but the same PreQyInfoBean type as getQyPreData above.
     */
    @GET("manager-app/order/sign-offline/submited/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getSignOfflinePreData(@Path("order_id") orderId: String): Observable<ReBaseJson<PreQyInfoBean>>

    /**
     * Subscription counterpart of the pre-data loaders, returning SendRgQyInfoBean; doSubscribe
     * below is the matching PUT on the same order id.
     */
    @GET("manager-app/order/subscribed/submited/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getRgPreData(@Path("order_id") orderId: String): Observable<ReBaseJson<SendRgQyInfoBean>>

    /**
     * The data is typed Any, so whatever the converter produces must be read without a dedicated
     * bean.
     */
    @GET("manager-app/order/subscribe-overdue/submited/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getOverTimePreData(@Path("order_id") orderId: String): Observable<ReBaseJson<Any>>

    @PUT("order/subscribe-overdue/issue/{osor_order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun submitOverTimeApply(@Path("osor_order_id") osorOrderId: String, @Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * PUT with the order id in the path and a raw JSON body, following the same pattern as doSign
     * and doSignOffline.
     */
    @PUT("order/subscribe-issue/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun doSubscribe(@Path("order_id") orderId: String, @Body body: RequestBody): Observable<ReBaseJson<Any>>

    /**
     * Takes no arguments, so every call requests the identical URL.
     */
    @GET("order/user-buildings")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun userBuildings(): Observable<ReBaseJson<BuildingsData>>

    /**
     * A path-keyed GET under the manager-app prefix, returning one CommissionBean for the order.
     */
    @GET("manager-app/order/commission-and-fund/{order_id}")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun orderDetailCommission(@Path("order_id") orderId: String): Observable<ReBaseJson<CommissionBean>>

    /**
     * The trailing "?" leaves an empty query string that Retrofit extends. For example,
     * buildings_id "12" yields find-all-buildings-room-format?buildings_id=12.
     */
    @GET("buildings/find-all-buildings-room-format?")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getYTList(@Query("buildings_id") buildings_id: String): Observable<ReBaseJson<YTDataBean>>

    /**
     * Unlike most order endpoints here, the order id travels as a query parameter rather than a
     * path segment, appended after the trailing "?".
     */
    @GET("order/order-detail-app?")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun orderDetail(@Query("order_id") orderId: String): Observable<ReBaseJson<OrderDetailData>>

    /**
     * 申请退房/退订
     */
    @POST("order/order-refund-apply")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun orderRefundApply(@Body request: RefundApplyRequest): Observable<ReBaseJson<Any>>

    /**
     * 退房/退订类型
     */
    @GET("order/order-refund-type")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun getOrderOrderRefundType(): Observable<ReBaseJson<OrderRefundTypeInfo>>

    /**
     * All ten parameters are non-null Strings of the same type, so swapping two arguments still
     * compiles and sends wrong values silently. Callers must follow this declared order, and empty
     * strings are sent as empty query values rather than dropped. page is also a String, so a next
     * page means formatting the number before the call.
     */
    @GET("order/order-list-app?")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun getCustomerNewList(@Query("order_status") order_status: String, @Query("page") page: String, @Query("old_token") old_token: String, @Query("old_order_status") old_order_status: String, @Query("verified_status") verified_status: String, @Query("old_filter_id") old_filter_id: String, @Query("start_at") start_at: String, @Query("ended_at") ended_at: String, @Query("buildings_id") buildings_id: String, @Query("old_buildings_id") old_buildings_id: String): Observable<ReBaseJson<CustomerNewList>>

    /**
     * Paged search where one query value carries the typed text. old_keyword and old_token ride
     * along like the old_* values of getCustomerNewList, and every parameter is always sent.
     */
    @GET("order/search-order-list")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun orderSearch(@Query("name_telephone_house_no") name_telephone_house_no: String, @Query("old_keyword") old_keyword: String, @Query("page") page: String, @Query("old_token") old_token: String): Observable<ReBaseJson<OrderSearchData>>

    /**
     * The remark payload is a caller-built RequestBody, so its JSON field names are decided at the
     * call site, not by an entity class.
     */
    @POST("order/remark")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME", "Content-Type: application/json")
    fun orderRemark(@Body body: RequestBody): Observable<ReBaseJson<Any>>


    //搜索项目筛选及初始化数据
    @FormUrlEncoded
    @POST("Customer/getFilter")
    fun getFilter(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectFilter>>>

    //客户列表
    @FormUrlEncoded
    @POST("Customer/customerList")
    fun customerList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CustomerList>>

    //客户搜索
    @FormUrlEncoded
    @POST("Customer/customerSearch")
    fun customerSearch(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SearchCustomerInfo>>>

    //客户详情
    @FormUrlEncoded
    @POST("Customer/customerDetail")
    fun customerDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CustomerDetail>>

    //子客户详
    @FormUrlEncoded
    @POST("Customer/subCustomerDetail")
    fun getSubCustomerDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CustomerDetail>>


    //申请变更
    @FormUrlEncoded
    @POST("Customer/preApplyChange")
    fun preApplyChange(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PreApply>>

    //客户申请变更
    @FormUrlEncoded
    @POST("Customer/applyChange")
    fun applyChange(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //客户置为待签认
    @FormUrlEncoded
    @POST("Customer/signToAudit")
    fun signToAudit(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //客户待审核列表
    @FormUrlEncoded
    @POST("Customer/auditingCustomer")
    fun auditingCustomer(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<CustomerVerify>>>

    //客户备注
    @FormUrlEncoded
    @POST("Customer/customerRemarks")
    fun customerRemarks(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //作废客户
    @FormUrlEncoded
    @POST("Customer/invalidCustomer")
    fun invalidCustomer(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //退款申请
    @FormUrlEncoded
    @POST("Customer/applyRefund")
    fun applyRefund(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //获取带放款列表
    @FormUrlEncoded
    @POST("settlement/backCustomer")
    fun getBackMoneyList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<BackMoneyDetailInfo>>>

    //提交带放款申请
    @FormUrlEncoded
    @POST("settlement/backApply")
    fun submitBackMoney(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //发票列表
    @FormUrlEncoded
    @POST("settlement/lists")
    fun getInvoiceList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<InvoiceListInfo>>

    //发票置为废除
    @FormUrlEncoded
    @POST("settlement/cancel")
    fun getSettlementCancel(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //发票详情
    @FormUrlEncoded
    @POST("settlement/detail")
    fun getSettlementDel(@FieldMap params: HashMap<String, String>): Observable<BaseJson<SettlementDelInfo>>

    //创建发票
    @FormUrlEncoded
    @POST("settlement/create")
    fun createOrder(@FieldMap params: HashMap<String, String>): Observable<BaseJson<SettCreate>>

    //撤销提交
    @FormUrlEncoded
    @POST("settlement/backCancel")
    fun cancelSubmit(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //重新提交
    @FormUrlEncoded
    @POST("settlement/reBackStatus")
    fun reBackStatus(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //订单处理
    @FormUrlEncoded
    @POST("settlement/orderHandle")
    fun getOrderHandle(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //提成发放列表
    @FormUrlEncoded
    @POST("BrokerPrize/lists")
    fun getPrizeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PrizeSendList>>

    //提成发放详情
    @FormUrlEncoded
    @POST("BrokerPrize/scanPrize")
    fun scanPrize(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PrizeSendDetail>>

    //提成
    @FormUrlEncoded
    @POST("BrokerPrize/findPrize")
    fun findPrize(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PrizeInfo>>

    /**
     *  提成（新接口）
     */
    @FormUrlEncoded
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("prize/find-prize")
    fun findNewPrize(@FieldMap params: HashMap<String, String>): Observable<ReBaseJson<PrizeInfo>>

    //审核通过或驳回
    @FormUrlEncoded
    @POST("BrokerPrize/supply")
    fun ensureSupplyOrCancel(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //提成发放
    @FormUrlEncoded
    @POST("BrokerPrize/givePrize")
    fun givePrize(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //补充说明
    @FormUrlEncoded
    @POST("Customer/suppleNote")
    fun suppleNote(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //提成发放获取会员筛选项目
    @FormUrlEncoded
    @POST("Promotion/proList")
    fun proList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectFilter>>>

    //渠道会员审核保存接口
    @FormUrlEncoded
    @POST("Promotion/saveVerity")
    fun saveVerity(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //语音群发模版列表
    @FormUrlEncoded
    @POST("Promotion/getTemplate")
    fun getTemplate(@FieldMap params: HashMap<String, String>): Observable<BaseJson<MsgMode>>
}
