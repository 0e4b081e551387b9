/*
 * Loads the list of projects for the invoice management screen by calling ReInvoiceManageService
 * through the repository manager and returning its reply as an Observable.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.BaseList
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract
import com.meltevik.manager.customer.mvp.model.api.service.ReInvoiceManageService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class ReInvoiceManageModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReInvoiceManageContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getReProjectsList(): Observable<ReBaseJson<BaseList<SelectType>>> {
        // The call takes no parameters and no body. Observable.just wraps the service's Observable
        // and flatMap unwraps it, so subscribers get the ReBaseJson list of SelectType entries.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ReInvoiceManageService::class.java).getReProjectsList())
                .flatMap { it }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
