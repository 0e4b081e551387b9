/*
 * Declares the Retrofit endpoints behind the home module's cooperation projects and their
 * drill-downs. These cover the project list, map data, search, commission filters, details of
 * projects, stores, companies, brokers and houses, store performance, commission bills, invoice
 * requests and project accounts. Every method is a form-encoded POST that takes all request fields
 * from one HashMap of strings. Each returns an RxJava Observable of a BaseJson wrapper, which
 * presenters check for success before reading its data.
 */
package com.meltevik.module_list.mvp.model.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.module_list.mvp.model.entity.BrokerDetail
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.meltevik.module_list.mvp.model.entity.CompanyDetail
import com.meltevik.module_list.mvp.model.entity.CompanyList
import com.meltevik.module_list.mvp.model.entity.CooperationList
import com.meltevik.module_list.mvp.model.entity.HouseDetail
import com.meltevik.module_list.mvp.model.entity.MapDataInfo
import com.meltevik.module_list.mvp.model.entity.ProjectCommissionerBean
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.meltevik.module_list.mvp.model.entity.StoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Model classes call these methods after turning typed arguments into the field map, and
 * presenters subscribe to the resulting Observables. Search, map data, commission filters and
 * project accounts return ArrayLists inside BaseJson, while the other calls return a single
 * entity. postReceipt is typed as BaseJson of Any because its callers read only the success flag
 * and never read the body. The commission filter call returns the same FeatureFilter type that
 * CommonService uses for districts, so the same filter views can show either.
 */
interface HomeService {

    /**
     * 获取项目列表
     */
    @FormUrlEncoded
    @POST("Project/lists")
    fun getCooperationProjectList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CooperationList>>

    /**
     * 获取地图数据
     */
    @FormUrlEncoded
    @POST("Project/Map")
    fun getMapData(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<MapDataInfo>>>

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("Workbench/commonSearch")
    fun search(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<SearchCommonInfo>>>

    /**
     * 筛选
     */
    @FormUrlEncoded
    @POST("Project/commissionStatus")
    fun commissionStatus(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<FeatureFilter>>>

    /**
     * 合作项目详情
     */
    @FormUrlEncoded
    @POST("Project/projectDetail")
    fun projectDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ProjectDetail>>

    /**
     * 获取商圈店铺详情
     */
    @FormUrlEncoded
    @POST("Project/storeNewInfo")
    fun storeInfo(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreDetail>>

    /**
     * 获取公司详情
     */
    @FormUrlEncoded
    @POST("Project/companyNewInfo")
    fun companyNewInfo(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CompanyDetail>>


    /**
     * 获取商圈公司列表
     */
    @FormUrlEncoded
    @POST("Project/companyNewList")
    fun companyList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CompanyList>>

    /**
     * 经纪人信息
     */
    @FormUrlEncoded
    @POST("Performance/brokerInfo")
    fun brokerInfo(@FieldMap params: HashMap<String, String>): Observable<BaseJson<BrokerDetail>>

    /**
     * 店铺业绩
     */
    @FormUrlEncoded
    @POST("Project/performanceData")
    fun performanceData(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreResult>>

    /**
     * 佣金账单列表
     */
    @FormUrlEncoded
    @POST("Project/commissionList")
    fun getCommissionList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<CommissionDetailList>>

    /**
     * 房源详情
     */
    @FormUrlEncoded
    @POST("project/houseDetail")
    fun houseDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<HouseDetail>>

    /**
     * 申请发票
     */
    @FormUrlEncoded
    @POST("Project/mailingInvoice")
    fun postReceipt(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    /**
     * 获取项目账号列表
     */
    @FormUrlEncoded
    @POST("Project/getProjectAccountList")
    fun getTelephones(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<ProjectCommissionerBean>>>
}
