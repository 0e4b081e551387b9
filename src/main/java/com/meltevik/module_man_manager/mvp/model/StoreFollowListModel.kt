/*
 * Loads one page of a store's follow-up records through SignService. It builds a parameter map
 * from the user's token and the filter arguments. Unlike the detail and phone-follow requests in
 * this package, this map carries no timestamp or signature.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class StoreFollowListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreFollowListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getStoreFollowList(store_id: String, filter_purpose: String, page: Int): Observable<BaseJson<StoreFollowListData>> =
            HashMap<String, String>().apply {
                run {
                    // The token is included only when both the user info and its token are
                    // non-null.
                    ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                        put("token", it)
                    }
                    // An empty filter_purpose or store_id is left out of the map instead of being
                    // sent as an empty value.
                    if (filter_purpose.isNotEmpty()) put("filter_purpose", filter_purpose)
                    if (store_id.isNotEmpty()) put("store_id", store_id)
                    // page is sent as its decimal text, so page 3 becomes "3". page_size is always
                    // "10" whatever the caller passes.
                    put("page", "$page")
                    put("page_size", "10")
                }
            }.let {
                Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).getStoreFollowList(it))
                        .flatMap { t -> t }
            }

}
