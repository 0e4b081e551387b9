/*
 * Fetches one page of ranked operation stores from CommissonerService for the commissioner
 * operation screen. The caller supplies the token, rank type, selected id and page. The model adds
 * a timestamp, signs the whole map and returns the service's Observable.
 */
package com.meltevik.module_list.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationInfo
import com.meltevik.module_list.mvp.model.service.CommissonerService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import android.util.Log
import io.reactivex.Observable
import java.util.HashMap

class ExpandCommissionerOperationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ExpandCommissionerOperationContract.Model {
    override fun getOperationStores(token: String, rankType: String, selectId: String, page: Int): Observable<BaseJson<ExpandCommissionOperationInfo>> {
        val parameters = HashMap<String, String>()
        parameters["token"] = token
        parameters["rank_type"] = rankType
        // The Int page is turned into its decimal string, so page 3 is sent as "3".
        parameters["page"] = page.toString()
        parameters["select_id"] = selectId
        parameters["timestamp"] = UtilTools.getTime()
        // The timestamp must already be in the map here, because the signature is taken over every
        // key present at this moment.
        val signature = UtilTools.getSignature(parameters)
        parameters["signature"] = signature
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommissonerService::class.java)
                .getOperationStores(parameters))
                .flatMap { it }
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE, if this model is registered as its
     * observer. It only writes a debug log.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
