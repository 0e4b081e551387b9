/*
 * Builds signed request parameter maps for the commission screens and returns the matching
 * HomeService calls as Observables. Each of the three requests adds fields in the same order: the
 * logged-in user's token if there is one, then the caller's values, then a timestamp, and last a
 * signature over everything added before it. The service is fetched from the repository manager on
 * every call, and flatMap unwraps the Observable it returns.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.CommissionDetailContract
import com.meltevik.module_list.mvp.model.entity.CommissionDetailList
import com.meltevik.module_list.mvp.model.service.HomeService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

/**
 * @Description: 佣金详情model层
 */
class CommissionDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommissionDetailContract.Model {
    /**
     * Both fields are lateinit, so reading either before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApplication: Application
    lateinit var mGson: Gson

    override fun postReceipt(companyId: String, storeId: String, channelType: String, baid: String): Observable<BaseJson<Any>> {
        val map = HashMap<String, String>()
        // If no user is logged in or the token is null, the request is still sent, just without a
        // token entry.
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        // Empty ids are left out of the map instead of being sent blank, but channel_type and baid
        // below are always sent, even when empty.
        if (storeId.isNotEmpty()) {
            map["store_id"] = storeId
        }
        if (companyId.isNotEmpty()) {
            map["company_id"] = companyId
        }
        map["channel_type"] = channelType
        map["baid"] = baid
        map["timestamp"] = UtilTools.getTime()
        // This must stay the last entry, because getSignature only sees the keys present at this
        // point; anything added later would not be covered.
        map["signature"] = UtilTools.getSignature(map)
        // Observable.just wraps the Observable the service returns, and flatMap subscribes to that
        // inner one, so callers receive the response itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).postReceipt(map))
                .flatMap { t -> t }
    }

    // 获取佣金筛选条件
    override fun commissionStatus(): Observable<BaseJson<ArrayList<FeatureFilter>>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).commissionStatus(map))
                .flatMap { t -> t }
    }

    override fun getCommissionList(companyId: String, storeId: String, page: Int, status: String, channelType: String): Observable<BaseJson<CommissionDetailList>> {
        val map = HashMap<String, String>()
        val info = ManagerApplication.getOurInstance().userInfo
        if (info != null) {
            val token: String? = info.token
            if (token != null) {
                map["token"] = token
            }
        }
        if (storeId.isNotEmpty()) {
            map["store_id"] = storeId
        }
        if (companyId.isNotEmpty()) {
            map["company_id"] = companyId
        }
        map["status"] = status
        map["channel_type"] = channelType
        // The page goes out as decimal text, so page 3 becomes "3", and every request asks for 30
        // rows.
        map["page"] = page.toString()
        map["page_size"] = "30"
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService<HomeService>(HomeService::class.java).getCommissionList(map))
                .flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
