/*
 * Reads and edits the current user's profile through UserService. modifyUserInfo posts the token,
 * avatar and username it is given, while getUserInfo takes no arguments and reads token and role
 * from the shared ManagerApplication instance. Both add a timestamp, sign the map last, and pass
 * the service observable through an identity flatMap.
 */
package com.meltevik.module_user.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import android.util.Log
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.ManInfoContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class ManInfoModel
constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), ManInfoContract.Model {

    override fun modifyUserInfo(token: String, avatar: String, username: String): Observable<BaseJson<UserInfo>> {
        val param = HashMap<String, String>()
        param.put("token", token)
        param.put("avatar", avatar)
        param.put("username", username)
        param.put("timestamp", UtilTools.getTime())
        param.put("signature", UtilTools.getSignature(param))
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).modifyUserInfo(param))
                .flatMap(ModifyIdentityFunction)
    }

    override fun getUserInfo(): Observable<BaseJson<UserInfo>> {
        val param = HashMap<String, String>()
        // If userInfo or its token is null, the key is left out rather than sent empty, and role
        // is handled the same way; with no stored user the map holds only timestamp and signature.
        ManagerApplication.getOurInstance().userInfo?.token?.let {
            param.put("token", it)
        }
        ManagerApplication.getOurInstance().userInfo?.role?.let {
            param.put("role", it)
        }
        param.put("timestamp", UtilTools.getTime())
        // Signed over whichever of token and role were present, plus the timestamp.
        param.put("signature", UtilTools.getSignature(param))
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).getUserInfo(param))
                .flatMap(UserInfoIdentityFunction)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        Log.d(javaClass.simpleName, "Release Resource")
    }
}
