/*
 * Implements the QR code model by obtaining the Retrofit UserService from the repository manager
 * and returning its qrcodeGet observable.
 */
package com.meltevik.module_user.mvp.model

import android.app.Application

import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatQrcodeGetInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

class BindWeChatModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WeChatQrcodeContract.Model {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    // qrcodeGet() is called as soon as this method runs; Observable.just wraps its observable, and
    // flatMap through the identity QrcodeIdentityFunction unwraps it, so subscribers see exactly
    // what qrcodeGet emits.
    override fun fetchQrcodeInfo(): Observable<ReBaseJson<WeChatQrcodeGetInfo>> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).qrcodeGet())
                .flatMap(QrcodeIdentityFunction)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
