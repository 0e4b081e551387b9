/*
 * Gets the current WeChat binding and removes it. Each is a UserService call with no parameters.
 * Neither method builds a token, map or signature. Both return the service Observable unchanged
 * through an identity mapper.
 */
package com.meltevik.module_user.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.DelWeChatBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.WeChatInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.module_user.mvp.contract.WeChatBindContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class WeChatSetModel (repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WeChatBindContract.Model{
    /**
     * lateinit fields that no code in this class assigns. Reading either one before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mGson: Gson
    lateinit var mApplication: Application


    override fun weChatBindInfoGet(): Observable<ReBaseJson<WeChatInfo>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        return Observable.just(api.weChatBindInfoGet())
                .flatMap(WeChatInfoMapper())
    }

    /**
     * The unbind request carries no arguments. Its stream emits a DelWeChatBean result.
     */
    override fun unbindWeChat(): Observable<ReBaseJson<DelWeChatBean>> {
        val api = mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java)
        return Observable.just(api.getWeChatDelBind())
                .flatMap(DelWeChatMapper())
    }


    /**
     * Only delegates to the base class's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Identity mapper: the binding-info stream passes through unchanged. DelWeChatMapper does the
     * same for the unbind response.
     */
    private class WeChatInfoMapper : Function<Observable<ReBaseJson<WeChatInfo>>, Observable<ReBaseJson<WeChatInfo>>>{
        override fun apply(t: Observable<ReBaseJson<WeChatInfo>>): Observable<ReBaseJson<WeChatInfo>> {
            return t
        }

    }

    private class DelWeChatMapper : Function<Observable<ReBaseJson<DelWeChatBean>>, Observable<ReBaseJson<DelWeChatBean>>>{
        override fun apply(t: Observable<ReBaseJson<DelWeChatBean>>): Observable<ReBaseJson<DelWeChatBean>> {
            return t
        }

    }


}
