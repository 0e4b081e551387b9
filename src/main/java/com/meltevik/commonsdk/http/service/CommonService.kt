/*
 * Declares the Retrofit endpoints for the project filter, store search, trading trend and order
 * lookups, and Retrofit builds the implementation, which the models get from
 * obtainRetrofitService. The five POST methods send the caller's map as form-encoded fields and
 * return the response wrapped in BaseJson. The two GET methods carry a Domain-Name header naming
 * NEW_APP_DOMAIN_NAME and return ReBaseJson instead. Callers must put the token, timestamp and
 * signature into the map themselves.
 */
package com.meltevik.commonsdk.http.service

import com.meltevik.commonsdk.bean.AllFilterData
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.CheckOrderData
import com.meltevik.commonsdk.bean.OrderDetailCommon
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.meltevik.commonsdk.bean.TradingData

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method returns an Observable. With the usual Retrofit RxJava adapter, the HTTP call runs
 * only when something subscribes to it. orderDetail sends its id as a query parameter, while
 * checkOrderNewOrOld puts its id into the URL path.
 */
interface CommonService {
    //选择筛选条件
    @FormUrlEncoded
    @POST("Customer/getFilter")
    fun projectSelectList(@FieldMap map: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectSelectBean>>>

    //客户筛选
    @FormUrlEncoded
    @POST("Project/allFilterList")
    fun allFilterList(@FieldMap map: HashMap<String, String>): Observable<BaseJson<AllFilterData>>

    //查询门店
    @FormUrlEncoded
    @POST("Project/storeLists")
    fun storeSearch(@FieldMap map: HashMap<String, String>): Observable<BaseJson<ArrayList<StoreSearchBean>>>

    //项目交易趋势
    @FormUrlEncoded
    @POST("Project/projectTradingTrend")
    fun projectTradingTrend(@FieldMap map: HashMap<String, String>): Observable<BaseJson<TradingData>>

    //根据条件查询交易趋势
    @FormUrlEncoded
    @POST("Project/trendByType")
    fun trendByType(@FieldMap map: HashMap<String, String>): Observable<BaseJson<TradingData>>

    /**
     * 新接口--额外携带header:domain-name
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("order/order-detail-app?")
    fun orderDetail(@Query("ancient_customer_id") ancient_customer_id: String): Observable<ReBaseJson<OrderDetailCommon>>

    /**
     * 查询订单新旧,额外添加header:domain-name
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("order/is-new/{order_ancient_customer_id}")
    fun checkOrderNewOrOld(@Path("order_ancient_customer_id") ancient_customer_id: String): Observable<ReBaseJson<CheckOrderData>>
}
