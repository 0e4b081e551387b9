/*
 * Submits a phone follow-up record for a store through SignService's storePhoneFollow. The eight
 * string arguments and the user's token are collected into a map. The map is timestamped, signed
 * over its own contents and posted, and the response body is untyped.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class StoreFollowPhoneModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreFollowPhoneContract.Model {
    override fun storePhoneFollow(type: String,
                                  store_id: String,
                                  store_name: String,
                                  visit_user: String,
                                  job_name: String,
                                  visit_mode: String,
                                  visit_purpose: String,
                                  record: String): Observable<BaseJson<Any>> =
            HashMap<String, String>().apply {
                run {
                    // The token is put only when both the user info and its token are non-null.
                    ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                        put("token", it)
                    }
                    // type is always sent, even when empty, while every argument after it is
                    // dropped when empty. For example, type "1" with only record "called" gives
                    // token, type, record and timestamp before the signature.
                    put("type", type)
                    if (store_id.isNotEmpty()) put("store_id", store_id)
                    if (store_name.isNotEmpty()) put("store_name", store_name)
                    if (visit_user.isNotEmpty()) put("visit_user", visit_user)
                    if (job_name.isNotEmpty()) put("job_name", job_name)
                    if (record.isNotEmpty()) put("record", record)
                    if (visit_purpose.isNotEmpty()) put("visit_purpose", visit_purpose)
                    if (visit_mode.isNotEmpty()) put("visit_mode", visit_mode)
                    put("timestamp", UtilTools.getTime())
                    // The signature is computed from the map as filled up to this point, so it
                    // must remain the final put.
                    put("signature", UtilTools.getSignature(this))
                }
            }.let {
                // The service method runs as soon as this function is called. just and flatMap
                // re-emit that Observable's items and errors unchanged.
                Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).storePhoneFollow(it))
                        .flatMap { t -> t }
            }


    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
