/*
 * Builds the signed parameter map for listing selectable projects and returns the CommonService
 * call as the model's stream. The user's token is added only when a stored user has one, then a
 * timestamp, and the signature is computed last over those entries.
 */
package com.meltevik.commonsdk.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.http.service.CommonService
import com.meltevik.commonsdk.utils.UtilTools
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import android.util.Log

class SelectProjectModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SelectProjectContract.Model {
    override fun projectSelectList(): Observable<BaseJson<ArrayList<ProjectSelectBean>>> {
        val params = HashMap<String, String>()
        ManagerApplication.getOurInstance().getUserInfo()?.token?.let { params["token"] = it }
        params["timestamp"] = UtilTools.getTime()
        params["signature"] = UtilTools.getSignature(params)
        // Wrapping with just and flattening makes callers subscribe to the service's own
        // Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService::class.java).projectSelectList(params))
                .flatMap { t -> t }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
