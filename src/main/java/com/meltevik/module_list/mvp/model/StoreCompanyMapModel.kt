/*
 * Builds a signed parameter map for the map-data request and passes it to the HomeService Retrofit
 * interface taken from the repository manager. Optional filters are sent only when non-empty,
 * while type is always sent, and the signature is computed last from everything added before it.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract
import com.meltevik.module_list.mvp.model.entity.MapDataInfo
import com.meltevik.module_list.mvp.model.service.HomeService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class StoreCompanyMapModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreCompanyMapContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getMapData(type: String, manage_status: String, company_co_type: String, level: String, area_id: String, plate_id: String, account_id: String): Observable<BaseJson<ArrayList<MapDataInfo>>> {
        val params = HashMap<String, String>()
        // The token is added only when a current user with a non-null token exists; otherwise the
        // request is sent without a token key.
        ManagerApplication.getOurInstance().userInfo?.token?.let { params["token"] = it }
        params["type"] = type
        if (manage_status.isNotEmpty()) {
            params["manage_status"] = manage_status
        }
        if (company_co_type.isNotEmpty()) {
            params["company_co_type"] = company_co_type
        }
        if (level.isNotEmpty()) {
            params["level"] = level
        }
        if (area_id.isNotEmpty()) {
            params["area_id"] = area_id
        }
        if (plate_id.isNotEmpty()) {
            params["plate_id"] = plate_id
        }
        if (account_id.isNotEmpty()) {
            params["account_id"] = account_id
        }
        // The timestamp must be added before the signature, because getSignature receives the map
        // as filled at that moment, and any key added after that call is not part of what it was
        // given.
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java)
                .getMapData(params))
                .flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
