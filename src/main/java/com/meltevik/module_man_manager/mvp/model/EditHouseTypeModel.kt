/*
 * Loads and saves the sale-control detail of one project through SaleControlService. Each method
 * puts the optional token, the project id and its own fields into a HashMap and adds a timestamp.
 * It then signs the whole map last and returns the flattened Retrofit Observable, so the
 * parameters are fixed when the method is called.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract
import com.meltevik.module_man_manager.mvp.model.api.service.SaleControlService
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class EditHouseTypeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EditHouseTypeContract.Model {
    // These fields are injected after construction, so neither can be used inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun saleDetail(project_id: String): Observable<BaseJson<SaleControlDetail>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["project_id"] = project_id
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<SaleControlService>(SaleControlService::class.java)
                .saleDetail(map))
                .flatMap { t -> t }
    }

    // huxings is sent as one string value; this method neither parses nor checks it, so any
    // structure inside is up to the caller.
    override fun saveSaleDetail(project_id: String, huxings: String): Observable<BaseJson<Any>> {
        val map = java.util.HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["project_id"] = project_id
        map["huxings"] = huxings
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed after huxings is added, so it covers the payload as well as
        // the ids.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<SaleControlService>(SaleControlService::class.java)
                .saveSaleDetail(map))
                .flatMap { t -> t }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
