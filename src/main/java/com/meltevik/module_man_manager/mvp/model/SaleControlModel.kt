/*
 * Fetches one page of the sale-control list through SaleControlService. The request is signed the
 * same way as in the other models: optional token, filter fields, timestamp, then a signature over
 * the assembled map.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.SaleControlContract
import com.meltevik.module_man_manager.mvp.model.api.service.SaleControlService
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class SaleControlModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SaleControlContract.Model {

    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun saleList(account_id: String, page: Int): Observable<BaseJson<ArrayList<SaleControlBean>>> {
        val hashMap = HashMap<String, String>().apply {
            ManagerApplication.ourInstance.userInfo?.token?.let { put("token", it) }
            // An empty account_id leaves the filter out. page is always sent, so page 2 goes as
            // the string "2".
            if (account_id.isNotEmpty()) put("account_id", account_id)
            put("page", page.toString())
            put("timestamp", UtilTools.time)
            // Kept last so the signature is computed with the token, filter, page and timestamp
            // already present.
            put("signature", UtilTools.getSignature(this))
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(SaleControlService::class.java)
                .saleList(hashMap)).flatMap { it }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
