/*
 * Builds a key-value query for the store keyword search, with a timestamp and signature, and
 * passes it to CommonService. It returns that service's Observable, wrapped and flattened by
 * flatMap, so callers receive the same emissions. The token is read from the ManagerApplication
 * singleton when the call is made.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class StoreSearchModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        StoreSearchContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    //门店搜索
    override fun searchStore(keyword: String): Observable<BaseJson<ArrayList<StoreSearchBean>>> {
        return mRepositoryManager.obtainRetrofitService<CommonService>(CommonService::class.java).run {
            Observable.just(storeSearch(HashMap<String, String>().apply {
                ManagerApplication.ourInstance.userInfo?.token?.let {
                    put("token", it)
                }
                // An empty keyword is left out of the map rather than sent as an empty value, so a
                // blank search carries only token, timestamp and signature.
                if (keyword.isNotEmpty())
                    put("keyword", keyword)
                put("timestamp", UtilTools.getTime())
                // The signature is computed from the map itself, so this put must stay last, and
                // any entry added below it is not part of what the signature is given.
                put("signature", UtilTools.getSignature(this))
            })).flatMap { it }
        }
    }

}
