/*
 * Signs and sends the version-check and logout requests through UserService. Each method builds a
 * string map, adds the current timestamp, signs the map and then adds the signature. Each returns
 * the service stream unchanged through an identity mapper. onPause only logs.
 */
package com.meltevik.module_user.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.VersionUpdateContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import android.util.Log

class SettingModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), VersionUpdateContract.Model {
    override fun getVersionUpdate(): Observable<BaseJson<VersionUpdate>> {
        var api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        var timestamp = UtilTools.getTime()
        var map = HashMap<String,String>()
        // The version check signs a map holding only the timestamp.
        map.put("timestamp",timestamp)
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(api.checkVersion(map))
                .flatMap(VersionUpdateMapper())
    }

    /**
     * The caller supplies token, but new_token is still read from the application's current user.
     */
    override fun logout(token:String): Observable<BaseJson<Any>> {
        var api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        var timestamp = UtilTools.getTime()
        var map = HashMap<String,String>()
        map.put("token",token)
        var user = ManagerApplication.ourInstance.userInfo
        // Falls back to an empty string when the user, its new_token or its access_token is null.
        var new_token = user?.new_token?.access_token ?: ""
        map.put("new_token",new_token)
        map.put("timestamp",timestamp)
        // Signing comes last, so token, new_token and timestamp are all in the map that
        // getSignature receives.
        map.put("signature", UtilTools.getSignature(map))

       return Observable.just(api.loginOut(map))
               .flatMap(LoginOutMapper())
    }

    /**
     * Identity mapper: the version stream is returned as is. LoginOutMapper does the same for the
     * logout response.
     */
    private class VersionUpdateMapper : Function<Observable<BaseJson<VersionUpdate>>, Observable<BaseJson<VersionUpdate>>>{
        override fun apply(t: Observable<BaseJson<VersionUpdate>>): Observable<BaseJson<VersionUpdate>> {
          return t
        }

    }

    private class LoginOutMapper : Function<Observable<BaseJson<Any>>, Observable<BaseJson<Any>>>{
        override fun apply(t: Observable<BaseJson<Any>>): Observable<BaseJson<Any>> {
            return t
        }

    }


    /**
     * Runs on ON_PAUSE only if this model observes a lifecycle. It only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
