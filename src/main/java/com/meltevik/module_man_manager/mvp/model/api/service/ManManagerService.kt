/*
 * Declares form-encoded POST endpoints under Employee for adding teams and staff, editing and
 * dismissing staff, and loading role, department and staff lists. Each method sends every entry of
 * the caller's map as a form field. Retrofit rejects a map holding a null key or value with an
 * IllegalArgumentException.
 */
package com.meltevik.module_man_manager.mvp.model.api.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.model.entity.JobBean
import com.meltevik.module_man_manager.mvp.model.entity.ManManagerBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Results arrive as RxJava Observables wrapped in BaseJson. The four write calls declare
 * BaseJson<Any>, so only their wrapper is typed, while the three select and list calls parse their
 * payload as a List.
 */
interface ManManagerService {
    //添加团队
    @FormUrlEncoded
    @POST("Employee/addTeam")
    fun addTeam(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //添加员工
    @FormUrlEncoded
    @POST("Employee/addEmployee")
    fun addEmployee(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //编辑员工
    @FormUrlEncoded
    @POST("Employee/editEmployee")
    fun editEmployee(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //离职员工
    @FormUrlEncoded
    @POST("Employee/dismissEmployee")
    fun dismissEmployee(@FieldMap params: HashMap<String, String>): Observable<BaseJson<Any>>

    //本人权限选择列表
    @FormUrlEncoded
    @POST("Employee/roleSelectList")
    fun roleSelectList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<List<JobBean>>>

    //部门选择列表
    @FormUrlEncoded
    @POST("Employee/dutySelectList")
    fun dutySelectList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<List<DeptBean>>>

    //人员管理列表
    @FormUrlEncoded
    @POST("Employee/employeeList")
    fun employeeList(@FieldMap params: HashMap<String, String>): Observable<BaseJson<List<ManManagerBean>>>


}
