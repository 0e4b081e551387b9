/*
 * Declares the form-encoded POST endpoints for Loupan and brand tasks: task and type lists, visit
 * records and reports, relation trees and their saving, searches, project allotment, plus contact
 * and city lists. Each call sends the caller's String map as form fields and returns an RxJava
 * Observable of BaseJson. Retrofit rejects a null key or value in the map with an
 * IllegalArgumentException. No request goes out until the Observable is subscribed, and each
 * subscription sends its own request.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTreeList
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.meltevik.module_man_manager.mvp.model.entity.BuildingVisitRecordList
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.meltevik.module_man_manager.mvp.model.entity.KaBrandTreeList
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * getBrandList, getBuildingList, getKAOrFollowList and getFollowList all parse their payload as
 * BuildingList. Both visit-record calls parse BuildingVisitRecordList, so those payload types
 * serve brand and Loupan calls alike. The relation trees differ: BuildingInputTreeList for
 * ProjectInfo and KaBrandTreeList for WubaBrand.
 */
interface TaskService {
    //五八品牌列表
    @FormUrlEncoded
    @POST("WubaBrand/taskbrandList")
    fun getBrandList(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<BuildingList>>


    /**
     * getTreeBuildingList and getLouPanList post to the same WubaBrand/searchLoupanList path and
     * differ only in parsing list elements as SingleSelectInfo or LouPanInfo. Both search calls
     * parse ArrayList<SearchChangeResult>. The two report calls, saveProjectAssign,
     * updateBrandTreeList and saveBuildingInputTreeList declare BaseJson<Any>, so only the wrapper
     * is typed. The comments between annotations and functions here do not change which function
     * the annotations apply to.
     */
    @FormUrlEncoded
    @POST("WubaLoupan/taskLoupanList")
    //五八楼盘列表
    fun getBuildingList(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<BuildingList>>

    //楼盘KA或跟进列表
    @FormUrlEncoded
    @POST("WubaLoupan/loupanTypeList")
    //五八楼盘列表
    fun getKAOrFollowList(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<BuildingList>>

    //获取关联品牌ka或跟进列表
    @FormUrlEncoded
    @POST("WubaBrand/brandTypeList")
    //五八品牌列表
    fun getFollowList(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<BuildingList>>

    //五八楼盘到访记录
    @FormUrlEncoded
    @POST("ProjectVisit/visitRecord")
    fun getBuildingVisitRecordList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<BuildingVisitRecordList>>

    //五八品牌到访记录
    @FormUrlEncoded
    @POST("BrandVisit/visitRecord")
    fun getBrandVisitRecordList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<BuildingVisitRecordList>>

    //工作壁通讯录
    @FormUrlEncoded
    @POST("User/accountList")
    fun getContactList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SingleSelectInfo>>>


    //城市列表
    @FormUrlEncoded
    @POST("City/cityList")
    fun getCityList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<CityInfo>>>

    //五八楼盘上报到访
    @FormUrlEncoded
    @POST("ProjectVisit/reportProgress")
    fun reportBuildingSave(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //五八品牌上报到访
    @FormUrlEncoded
    @POST("BrandVisit/reportProgress")
    fun reportBrandSave(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //五八楼盘关联树
    @FormUrlEncoded
    @POST("ProjectInfo/relatTreeList")
    fun getBuildingInputTreeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<BuildingInputTreeList>>

    //五八品牌关联树
    @FormUrlEncoded
    @POST("WubaBrand/relatTreeList")
    fun getBrandTreeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<KaBrandTreeList>>


    //五八楼盘树形楼盘搜索
    @FormUrlEncoded
    @POST("WubaBrand/searchLoupanList")
    fun getTreeBuildingList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SingleSelectInfo>>>


    //五八楼盘树形楼盘搜索
    @FormUrlEncoded
    @POST("WubaBrand/searchLoupanList")
    fun getLouPanList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<LouPanInfo>>>

    //五八楼盘分配
    @FormUrlEncoded
    @POST("WubaBrand/projectAllot")
    fun saveProjectAssign(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>


    //五八楼盘保存品牌关联
    @FormUrlEncoded
    @POST("WubaBrand/saveRelatTree")
    fun updateBrandTreeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //五八楼盘保存关联树
    @FormUrlEncoded
    @POST("ProjectInfo/saveRelatTree")
    fun saveBuildingInputTreeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //五八楼盘搜索
    @FormUrlEncoded
    @POST("WubaLoupan/search")
    fun searchByType(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SearchChangeResult>>>

    //五八品牌搜索
    @FormUrlEncoded
    @POST("WubaBrand/search")
    fun searchBrandByType(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SearchChangeResult>>>


}
