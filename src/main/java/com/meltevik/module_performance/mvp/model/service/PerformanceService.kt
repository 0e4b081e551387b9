/*
 * Declares the Retrofit endpoints for performance data. Each method becomes a form-url-encoded
 * POST to a path relative to the Retrofit base URL, and every entry of the passed HashMap is sent
 * as one form field. Each call returns an Observable that emits the response parsed as a BaseJson
 * wrapping the named entity, so callers check success and read data from that wrapper. Ten
 * endpoints are declared. All but one sit under Project/, and two return a list instead of a
 * single object.
 */
package com.meltevik.module_performance.mvp.model.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionPerformanceInfo
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo
import com.meltevik.module_performance.mvp.model.entity.PerformanceOverViewInfo
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformance
import com.meltevik.module_performance.mvp.model.entity.RegionManagerExpandPerformanceInfo
import com.meltevik.module_performance.mvp.model.entity.StoreDetail
import com.meltevik.module_performance.mvp.model.entity.StorePerformanceDetailInfo
import com.meltevik.module_performance.mvp.model.entity.StoreProjectPerformanceDetailInfo
import com.meltevik.module_performance.mvp.model.entity.TopFiftyInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PerformanceService {
    @FormUrlEncoded
    @POST("Project/tradingData")
    fun tradingData(@FieldMap params: HashMap<String, String>): Observable<BaseJson<PerformanceOverViewInfo>>

    @FormUrlEncoded
    @POST("Project/projectTradeInfo")
    fun projectTradeInfo(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ProjectPerformance>>

    /**
     * Unlike the single-object endpoints, the data here is parsed as an ArrayList of entries.
     */
    @FormUrlEncoded
    @POST("Project/YYZJTrade")
    fun getOperationPerformance(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<OperationPerformanceInfo>>>

    @FormUrlEncoded
    @POST("Project/storeTrade")
    fun getStoreTop50(@FieldMap params: HashMap<String, String>): Observable<BaseJson<TopFiftyInfo>>

    @FormUrlEncoded
    @POST("Project/projectStore")
    fun projectStore(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreDetail>>

    @FormUrlEncoded
    @POST("Project/storeTradeInfo")
    fun getStorePerformanceDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StorePerformanceDetailInfo>>

    @FormUrlEncoded
    @POST("Project/storeProject")
    fun storeProject(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreProjectPerformanceDetailInfo>>

    @FormUrlEncoded
    @POST("Project/expandTrade")
    fun expandTrade(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ExpandCommissionPerformanceInfo>>

    /**
     * This is the only endpoint under Performance/ instead of Project/, and its data is parsed as
     * a list.
     */
    @FormUrlEncoded
    @POST("Performance/dealRanking")
    fun getExpandTop50(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<ExpandCommissionTopFiftyInfo>>>

    @FormUrlEncoded
    @POST("Project/expandDetail")
    fun getPerformanceDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<RegionManagerExpandPerformanceInfo>>
}
