/*
 * Declares form-encoded POST endpoints under Project for searching, listing, reading and saving
 * sale-control data. Each sends the caller's map as form fields and returns an Observable of
 * BaseJson.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * java.util.HashMap written out in full is the same type as the imported HashMap, so all four
 * methods take the same map type.
 */
interface SaleControlService {
    /**
     * The line comment between the annotations and the function does not affect them, and both
     * annotations still apply to saleSearch, whose payload is parsed as an ArrayList.
     */
    @FormUrlEncoded
    @POST("Project/saleSearch")
    //根据状态搜索动态
    fun saleSearch(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<ArrayList<SaleControlSearch>>>

    //售控楼盘列表
    @FormUrlEncoded
    @POST("Project/saleList")
    fun saleList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ArrayList<SaleControlBean>>>

    //售控详情
    @FormUrlEncoded
    @POST("Project/saleDetail")
    fun saleDetail(@FieldMap params: HashMap<String, String>): Observable<BaseJson<SaleControlDetail>>

    //编辑保存售控动态
    @FormUrlEncoded
    @POST("Project/saveSaleDetail")
    fun saveSaleDetail(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>
}
