/*
 * Builds the signed request that saves a device token and returns the UserService Retrofit call as
 * the model's stream. The map collects the stored user's token when there is one, the device token
 * and a timestamp, and the signature is computed last over those entries.
 */
package com.meltevik.commonsdk.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import android.util.Log

class SaveDeviceModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SaveDeviceContract.Model {

    override fun saveDeviceToken(deviceToken: String): Observable<BaseJson<Any>> {
        val params = HashMap<String, String>()

        val user = ManagerApplication.getOurInstance().getUserInfo()
        user?.token?.let { params.put("token", it) }
        params["device_token"] = deviceToken
        params["timestamp"] = UtilTools.getTime()
        // Must stay the last entry added, since getSignature receives the map as filled so far and
        // a later parameter would not be part of its input.
        params["signature"] = UtilTools.getSignature(params)
        // The service's Observable is wrapped with just and flattened, so subscribers receive the
        // service call's own emissions.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(UserService::class.java)
                .saveDeviceToken(params))
                .flatMap { t -> t }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
