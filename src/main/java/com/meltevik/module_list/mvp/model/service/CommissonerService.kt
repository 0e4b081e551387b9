/*
 * Declares two Retrofit endpoints, one for invalidation reminders and one for operation stores.
 * Each is a form-encoded POST whose body is built from the caller's string map, and each returns
 * an RxJava Observable of the shared BaseJson wrapper.
 */
package com.meltevik.module_list.mvp.model.service

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationInfo
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each call expects the caller to put every request field into the HashMap, because no other
 * parameters are declared.
 */
interface CommissonerService {

    /**
     * 获取失效提醒
     */
    @FormUrlEncoded
    @POST("Workbench/getInvalidRemind")
    fun getInvalidRemind(@FieldMap params: HashMap<String, String>): Observable<BaseJson<java.util.ArrayList<CooperationNotifyInfo>>>

    /**
     * 获取运营店铺
     */
    @FormUrlEncoded
    @POST("Project/operationStores")
    fun getOperationStores(@FieldMap params: HashMap<String, String>): Observable<BaseJson<ExpandCommissionOperationInfo>>
}
