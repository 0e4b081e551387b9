/*
 * Builds the signed, paged request for the deal-modification list. getDealInfoList puts each
 * non-empty filter into a parameter map under the key the service expects, then adds the page, a
 * fixed page size and a timestamp. It signs the whole map before passing it to DealInfoService and
 * flattens the returned Observable, so it emits the service response.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.mvp.contract.DealInfoModifyContract
import com.meltevik.manager.customer.mvp.model.api.service.DealInfoService
import com.meltevik.manager.customer.mvp.model.entity.DealOrderInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DealInfoModifyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        DealInfoModifyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 请求改单列表
     * @param page String
     */
    override fun getDealInfoList(status: String, projectId: String, startDate: String, endDate: String, page: String): Observable<BaseJson<DealOrderInfo>> {
        val map = HashMap<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // Empty filter strings are left out rather than sent blank; for example, status "" with
        // projectId "12" yields pid=12 as the only filter key.
        if (status.isNotEmpty()) {
            map["status"] = status
        }
        if (projectId.isNotEmpty()) {
            map["pid"] = projectId
        }
        if (startDate.isNotEmpty()) {
            map["sub_start"] = startDate
        }
        if (endDate.isNotEmpty()) {
            map["sub_end"] = endDate
        }
        map["page"] = page
        // The page size is fixed at 30 items whatever page the caller asks for.
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        // The signature is computed after every other entry is in place, so it covers all of them;
        // a key added below this line would be sent but not signed.
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(DealInfoService::class.java)
                .getDealInfoList(map)
        )
                .flatMap { it }
    }
}
