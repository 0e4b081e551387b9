/*
 * Declares the form-encoded POST endpoints under projectDynamic for the approval list, submitting
 * an application, reading its detail, and passing, refusing or uneffecting it. Each call takes the
 * caller's String map as form fields and returns an Observable of BaseJson.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Only auditList and dynamicDetail type their payloads. The submit, pass, refuse and uneffect
 * calls declare BaseJson<Any>.
 */
interface ProjectDynamicService {
    //我的审批
    @FormUrlEncoded
    @POST("projectDynamic/auditList")
    fun auditList(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<ProjectDynamic>>

    //动销申请
    @FormUrlEncoded
    @POST("projectDynamic/submit")
    fun createApply(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //动销申请详情
    @FormUrlEncoded
    @POST("projectDynamic/detail")
    fun dynamicDetail(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<ProjectDynamicDetail>>

    //意向审批--通过
    @FormUrlEncoded
    @POST("projectDynamic/pass")
    fun pass(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    //意向审批--拒绝
    @FormUrlEncoded
    @POST("projectDynamic/refuse")
    fun refuse(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

    /**
     * Takes the same kind of map as pass and refuse and, like them, yields no typed payload.
     */
    @FormUrlEncoded
    @POST("projectDynamic/uneffect")
    fun uneffect(@FieldMap params: java.util.HashMap<String, String>): Observable<BaseJson<Any>>

}
