/*
 * Declares the form-encoded POST endpoints for store visits: store lists and details, arrival
 * sign-in, leaving sign-out, phone follow-up, sign records, ranking and monthly records. Most
 * paths sit under Sign, while the ranking and monthly calls go under SignFlow. Each call sends the
 * caller's String map as form fields and returns an Observable of BaseJson, and nothing is sent
 * until it is subscribed.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.MonthSign
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.meltevik.module_man_manager.mvp.model.entity.SignRecordInfo
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * arriveSign, leaveSign and storePhoneFollow declare BaseJson<Any>, so only the wrapper is typed
 * for them.
 */
interface SignService {
    //录入店铺信息
    @FormUrlEncoded
    @POST("Sign/storeSignDetail")
    fun signDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreFollowDetailInfo>>

    /**
     * The annotations stay bound to getStoreFollowList even with a comment between them and the
     * function.
     */
    @FormUrlEncoded
    @POST("Sign/storeFollowList")
    //该楼盘的店铺列表
    fun getStoreFollowList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<StoreFollowListData>>

    @FormUrlEncoded
    @POST("Sign/storeNewLists")
    //周边店铺搜索框列表
    fun signStoreList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SignStore>>>

    //周边签到
    @FormUrlEncoded
    @POST("Sign/shopSign")
    fun arriveSign(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //走店离店签退
    @FormUrlEncoded
    @POST("Sign/signBack")
    fun leaveSign(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //回访手机号
    @FormUrlEncoded
    @POST("Sign/storeFollow")
    fun storePhoneFollow(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //签到记录
    @FormUrlEncoded
    @POST("Sign/storeSignRecord")
    fun signRecord(@FieldMap params: HashMap<String, String>): Observable<BaseJson<SignRecordInfo>>

    /**
     * The line comment after this method belongs to signMonthRecord below it.
     */
    @FormUrlEncoded
    @POST("SignFlow/signNewRanking")
    //获取排行榜数据
    fun signRanking(@FieldMap params: HashMap<String, String>): Observable<BaseJson<OutsideRankingListInfo>>
    //月签到记录

    @FormUrlEncoded
    @POST("SignFlow/signMonthList")
    fun signMonthRecord(@FieldMap params: HashMap<String, String>): Observable<BaseJson<MonthSign>>

}
