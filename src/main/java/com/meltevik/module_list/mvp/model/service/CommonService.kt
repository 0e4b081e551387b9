/*
 * Declares Retrofit endpoints shared by list screens: a store list, a broker list and district
 * filter options. Each sends the caller's string map as form fields in a POST and emits one
 * BaseJson-wrapped response through an Observable.
 */
package com.meltevik.module_list.mvp.model.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.module_list.mvp.model.entity.BrokerInfo
import com.meltevik.module_list.mvp.model.entity.StoreInfo
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The district filter reuses the commonsdk FeatureFilter type in an ArrayList, while the store and
 * broker lists come back as single page objects.
 */
interface CommonService {

    /**
     * 获取店铺列表
     */
    @FormUrlEncoded
    @POST("Project/storeNewList")
    fun getStoreList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreInfo>>


    /**
     * 获取经纪人列表
     */
    @FormUrlEncoded
    @POST("Performance/brokerList")
    fun getBrokerList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<BrokerInfo>>

    /**
     * 获取区域筛选条件
     */
    @FormUrlEncoded
    @POST("Project/districtList")
    fun getAreaDistanceFilter(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<FeatureFilter>>>

}
