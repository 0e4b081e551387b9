/*
 * Fetches one store follow-up record through SignService. The arguments and the logged-in user's
 * token are gathered into a parameter map, which is then timestamped, signed and handed to
 * signDetail.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract
import com.meltevik.module_man_manager.mvp.model.api.service.SignService
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowDetailInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class StoreFollowDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreFollowDetailContract.Model {
    override fun storeSignDetail(signId: String, visitMode: String, accountId: String): Observable<BaseJson<StoreFollowDetailInfo>> =
            HashMap<String, String>().apply {
                run {
                    // The token is added only when both the user info and its token are non-null;
                    // otherwise the request is sent without one.
                    ManagerApplication.ourInstance.getUserInfo()?.token?.let {
                        put("token", it)
                    }
                    // Empty arguments are left out entirely. For example, signId "12" with the
                    // other two empty gives a map of at most token, sign_id and timestamp before
                    // the signature is added.
                    if (signId.isNotEmpty()) put("sign_id", signId)
                    if (visitMode.isNotEmpty()) put("visit_mode", visitMode)
                    if (accountId.isNotEmpty()) put("account_id", accountId)
                    put("timestamp", UtilTools.getTime())
                    // Inside apply and run, this is the map being built, and the signature is
                    // computed from it as filled so far. It must therefore stay the last put,
                    // because a key added afterwards would not be covered by it.
                    put("signature", UtilTools.getSignature(this))
                }
            }.let {
                Observable.just(mRepositoryManager.obtainRetrofitService(SignService::class.java).signDetail(it))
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
