/*
 * Declares the Retrofit endpoint that posts the workbench count request and returns its response
 * as an Observable.
 */
package com.meltevik.manager.mvp.model.api

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.manager.mvp.model.entity.WorkbenchCountInfo
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each map entry is sent as one form field, exactly as the caller built it.
 */
interface WorkbenchApi {

    /**
     * 首页btn统计数据
     * @param map
     */
    @POST("Workbench/getWorkbenchCount")
    @FormUrlEncoded
    fun fetchWorkbenchCount(@FieldMap map: HashMap<String, String>): Observable<BaseJson<WorkbenchCountInfo>>
}
