/*
 * Builds signed parameter maps for the invoice list and order creation requests, then returns the
 * CustomerService calls as Observables for the presenter to subscribe to. Each method fills a
 * HashMap with the session token when one exists, its own fields and a timestamp. It then adds a
 * signature computed from everything already in the map.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract
import com.meltevik.manager.customer.mvp.model.api.service.CustomerService
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InvoiceManageViewPagerModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceManageViewPagerContract.Model {
    // Both fields are injected after construction; being lateinit, reading either one before
    // injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun getInvoiceList(tab: String, status: String, pid: String, page: Int): Observable<BaseJson<InvoiceListInfo>> {
        val paramsMap = HashMap<String, String>()
        // The token is added only when both the user info and its token are non-null; otherwise
        // the request is sent without a token key.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        paramsMap["tab"] = tab
        paramsMap["status"] = status
        paramsMap["pid"] = pid
        paramsMap["page"] = page.toString()
        paramsMap["timestamp"] = UtilTools.getTime()
        // The signature must be computed last, because getSignature sees the map before the
        // signature key exists; a parameter added after this line would not be passed to it.
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        // The service method is called when this method runs, not on subscription; flatMap unwraps
        // the returned Observable so subscribers receive its items.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).getInvoiceList(paramsMap)).flatMap { it }
    }

    override fun createOrder(pid: String, jsonString: String): Observable<BaseJson<SettCreate>> {
        val paramsMap = HashMap<String, String>()
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { paramsMap["token"] = it }
        paramsMap["data"] = jsonString
        paramsMap["pid"] = pid
        paramsMap["timestamp"] = UtilTools.getTime()
        paramsMap["signature"] = UtilTools.getSignature(paramsMap)
        return Observable.just(mRepositoryManager.obtainRetrofitService(CustomerService::class.java).createOrder(paramsMap)).flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
