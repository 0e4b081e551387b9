/*
 * Runs a keyword search of sale-control entries by type through SaleControlService. It builds a
 * parameter map and computes the signature only after every other entry is in place.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract
import com.meltevik.module_man_manager.mvp.model.api.service.SaleControlService
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class SaleControlSearchModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SaleControlSearchContract.Model {

    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun saleSearch(type: String, keyword: String): Observable<BaseJson<ArrayList<SaleControlSearch>>> {
        val hashMap = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            // Unlike the optional fields in the other models, type and keyword are put even when
            // empty, so an empty keyword still reaches the service as an empty value.
            put("type", type)
            put("keyword", keyword)
            put("timestamp", UtilTools.time)
            put("signature", UtilTools.getSignature(this))
        }
        // flatMap unwraps the service's Observable so callers subscribe straight to the search
        // response.
        return Observable.just(mRepositoryManager.obtainRetrofitService(SaleControlService::class.java)
                .saleSearch(hashMap)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
