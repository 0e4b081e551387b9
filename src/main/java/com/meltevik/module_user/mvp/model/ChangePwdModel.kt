/*
 * Sends the two password-change requests. requestCode posts the token to UserService.getCode, and
 * resetPassword posts token, code and new password to UserService.resetPassword. Each builds a
 * fresh HashMap, adds a timestamp, signs the map last, and returns the service observable
 * unwrapped through an identity flatMap.
 */
package com.meltevik.module_user.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.ChangePwdContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class ChangePwdModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangePwdContract.Model {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun requestCode(token: String): Observable<BaseJson<Any>> {
        val param = HashMap<String, String>()
        param.put("token", token)
        param.put("timestamp", UtilTools.getTime())
        // Signed after the timestamp is put, so the signature input holds exactly token and
        // timestamp.
        param.put("signature", UtilTools.getSignature(param))
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).getCode(param))
                .flatMap(CodeIdentityFunction)
    }

    override fun resetPassword(token: String, code: String, password: String): Observable<BaseJson<UserInfo>> {
        val param = HashMap<String, String>()
        param.put("token", token)
        param.put("code", code)
        param.put("password", password)
        param.put("timestamp", UtilTools.getTime())
        // Same order as requestCode: the fields and timestamp first, then the signature over all
        // four entries.
        param.put("signature", UtilTools.getSignature(param))
        // Emits BaseJson<UserInfo> through ResetIdentityFunction, unlike requestCode's
        // BaseJson<Any>.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).resetPassword(param))
                .flatMap(ResetIdentityFunction)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
