/*
 * Builds a signed, paged store-list request for CommonService and returns its Observable. Each
 * filter is added only when non-empty, the paging fields are always added, and the timestamp and
 * signature come last so the signature is computed from the complete map.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.StoreListContract
import com.meltevik.module_list.mvp.model.entity.StoreInfo
import com.meltevik.module_list.mvp.model.service.CommonService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class StoreListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreListContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(area_id: String, plate_id: String, manage_status: String, performance_status: String,
                              account_id: String, page: Int, companyId: String): Observable<BaseJson<StoreInfo>> {
        val params = HashMap<String, String>()
        // The token is included only if a current user with a non-null token exists.
        ManagerApplication.getOurInstance().userInfo?.token?.let { params["token"] = it }
        if (area_id.isNotEmpty()) {
            params["area_id"] = area_id
        }
        if (plate_id.isNotEmpty()) {
            params["plate_id"] = plate_id
        }
        if (manage_status.isNotEmpty()) {
            params["manage_status"] = manage_status
        }
        if (performance_status.isNotEmpty()) {
            params["performance_status"] = performance_status
        }
        if (account_id.isNotEmpty()) {
            params["account_id"] = account_id
        }
        // The page number is sent as its decimal text, so page 2 becomes "2"; unlike the filters,
        // it is always present.
        params["page"] = page.toString()
        if (companyId.isNotEmpty()) {
            params["company_id"] = companyId
        }
        // The page size is fixed at 30 for every call, and callers cannot set it.
        params["page_size"] = "30"
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // flatMap with identity unwraps the Observable returned by the service, so subscribers
        // receive the BaseJson responses themselves.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).getStoreList(params)).flatMap { t ->
            t
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
