/*
 * Declares the Retrofit endpoints under manager-app/distributor-business: store binding, broker
 * and business info, closing a business, business lists and work approval. GET methods pass their
 * inputs as URL query parameters. POST methods send the caller-built RequestBody unchanged, so the
 * caller picks its encoding and content type. Each call returns an RxJava Observable whose payload
 * is wrapped in ReBaseJson. No request is made until the Observable is subscribed, and each
 * subscription sends a new request.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.meltevik.module_man_manager.mvp.model.entity.AgencyInfoDetail
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerMode
import com.meltevik.module_man_manager.mvp.model.entity.BusinessSuccess
import com.meltevik.module_man_manager.mvp.model.entity.DistributorInfo
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method carries the same Domain-Name header, while the other services in this package send
 * no such header.
 */
interface BusinessService {

    /**
     * Retrofit URL-encodes the three store values as query parameters. The Kotlin types forbid
     * null, so an empty string still sends its key with no value.
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/binding-list")
    fun bindList(
            @Query("dbo_ajk_crm_store_type") storeType: String,
            @Query("dbo_ajk_crm_store_id") storeId: String,
            @Query("dbo_ajk_crm_store_name") storeName: String
    ): Observable<ReBaseJson<BindAgencyList>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("manager-app/distributor-business/binding")
    fun binding(@Body body: RequestBody): Observable<ReBaseJson<BusinessSuccess>>

    /**
     * The parameter name repeats its query key, while bindList and storeBusinessInfo fill the same
     * dbo_ajk_crm_store_id key through a parameter named storeId.
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/broker-info")
    fun businessBrokerInfo(
            @Query("type") type: String,
            @Query("dbo_ajk_crm_store_id") dbo_ajk_crm_store_id: String
    ): Observable<ReBaseJson<BusinessBrokerMode>>

    /**
     * Despite its name, businessId fills the dbo_ajk_crm_store_id key, the same key that
     * storeBusinessInfo uses.
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/distributor-business-info")
    fun businessBusinessInfo(
            @Query("dbo_ajk_crm_store_id") businessId: String
    ): Observable<ReBaseJson<AgencyBusinessDetail>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("manager-app/distributor-business/bankruptcy")
    fun businessClose(@Body body: RequestBody): Observable<ReBaseJson<BusinessSuccess>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("manager-app/distributor-business/distributor-business-list")
    fun distributorBusinessList(@Body body: RequestBody): Observable<ReBaseJson<AgencyBusiness>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/get-distributor-list")
    fun distributorList(@Query("city_id") cityId: String): Observable<ReBaseJson<DistributorInfo>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @GET("manager-app/distributor-business/store-business-info")
    fun storeBusinessInfo(
            @Query("dbo_ajk_crm_store_id") storeId: String
    ): Observable<ReBaseJson<StoreBusinessDetail>>

    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("manager-app/distributor-business/store-business-list")
    fun storeBusinessList(@Body body: RequestBody): Observable<ReBaseJson<AgencyBusiness>>

    /**
     * Declares ReBaseJson<Any>, so callers get no typed payload and can rely only on the wrapper.
     */
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    @POST("manager-app/distributor-business/work-act")
    fun workAct(@Body body: RequestBody): Observable<ReBaseJson<Any>>

    @GET("manager-app/distributor-business/work-info")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun workInfo(@Query("dcsr_id") workId: String): Observable<ReBaseJson<AgencyInfoDetail>>

    @GET("manager-app/distributor-business/work-list")
    @Headers("Domain-Name:NEW_APP_DOMAIN_NAME")
    fun workList(@Query("dcsr_workflow_status") status: String): Observable<ReBaseJson<ApprovalInfo>>
}
