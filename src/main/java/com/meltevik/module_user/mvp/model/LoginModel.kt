/*
 * Logs a user in by posting cellphone and password, plus a timestamp and signature, to
 * UserService.login, and returns that observable through LoginIdentityFunction.
 */
package com.meltevik.module_user.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_user.mvp.contract.LoginContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.HashMap

class LoginModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    // Named passWord here but password in the contract; a call with named arguments through
    // LoginContract.Model must use password.
    override fun login(cellphone: String, passWord: String): Observable<BaseJson<UserInfo>> {
        val param = HashMap<String, String>()
        param.put("cellphone", cellphone)
        param.put("password", passWord)
        param.put("timestamp", UtilTools.getTime())
        // The signature is computed last, over cellphone, password and timestamp.
        param.put("signature", UtilTools.getSignature(param))
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).login(param))
                .flatMap(LoginIdentityFunction)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
