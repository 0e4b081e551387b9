/*
 * Runs a signed keyword search through HomeService for the project search screen and logs when an
 * observed lifecycle pauses. The caller passes token, type and keyword. The model adds the time,
 * signs the four values and returns the service's Observable.
 */
package com.meltevik.module_list.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.ProjectSearchContract
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.meltevik.module_list.mvp.model.service.HomeService
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import android.util.Log
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

class ProjectSearchModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ProjectSearchContract.Model {
    override fun search(token: String, type: String, keyword: String): Observable<BaseJson<ArrayList<SearchCommonInfo>>> {
        val parameters = HashMap<String, String>()
        parameters["token"] = token
        parameters["type"] = type
        parameters["keyword"] = keyword
        parameters["timestamp"] = UtilTools.getTime()
        // The signature is computed before it is put in the map, so it covers only token, type,
        // keyword and timestamp.
        val signature = UtilTools.getSignature(parameters)
        parameters["signature"] = signature
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService::class.java).search(parameters))
                .flatMap { it }
    }

    /**
     * Invoked on ON_PAUSE when this model observes a lifecycle. It writes a debug log only.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
