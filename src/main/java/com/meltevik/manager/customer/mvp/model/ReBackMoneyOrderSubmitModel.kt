/*
 * Sends a back-money submission for one settlement to the server. The caller's arguments are
 * packed into a single JSON request body and posted through the ReInvoiceManageService Retrofit
 * interface, which is obtained from the repository manager. The server's ReBaseJson reply is
 * handed back as an Observable.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyPreviewJsonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

class ReBackMoneyOrderSubmitModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReBackMoneyOrderSubmitContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun submitReBackMoney(settlementId: String, backDate: String, list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String?): Observable<ReBaseJson<Any>> {
        // The body is serialized with a new default Gson, which drops null fields, so a null
        // remark leaves the remark out of the JSON rather than sending null.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(ReBackMoneyPreviewJsonBean(settlementId, backDate, remark, list)))
        return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java).submitReBackMoney(requestBody))
                .flatMap { it }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
