/*
 * Builds a signed parameter map for a profile update and hands it to UserService.modifyUserInfo.
 * The four fields go in first, then a timestamp, then a signature computed over the map; the
 * service observable is unwrapped by ChangeNameIdentityFunction.
 */
package com.meltevik.module_user.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import android.util.Log
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.ChangeNameContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class ChangeNameModel
constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), ChangeNameContract.Model {

    override fun changeUserInfo(token: String, avatar: String, username: String, cellphone: String): Observable<BaseJson<UserInfo>> {
        val param = HashMap<String, String>()
        param.put("token", token)
        param.put("avatar", avatar)
        param.put("username", username)
        param.put("cellphone", cellphone)
        param.put("timestamp", UtilTools.getTime())
        // The signature is computed from the map as filled so far, covering the four fields and
        // the timestamp but not itself; a key put after this line would not be part of that input.
        param.put("signature", UtilTools.getSignature(param))
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).modifyUserInfo(param))
                .flatMap(ChangeNameIdentityFunction)
    }

    // Runs on ON_PAUSE only if this model is registered as a lifecycle observer, and it only logs.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
