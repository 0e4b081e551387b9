/*
 * Implements the main screen's requests against UserService. Each call builds a fresh parameter
 * map from ManagerApplication's current user and returns the service Observable, unwrapped through
 * just and flatMap. Nothing is cached, so every call reads the latest token.
 */
package com.meltevik.manager.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.NewToken
import com.meltevik.commonsdk.bean.UnReadCount
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.mvp.contract.MainContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

/**
 * function:首页MODEL. Every request puts the user's token when there is one, its own fields, a
 * timestamp, then a signature over the map built so far.
 */
class MainModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.MainModelApi {

    /**
     * 获取更新信息
     */
    override fun getVersionUpdate(): Observable<BaseJson<VersionUpdate>> {
        // Sends no token, so the version check works before login; the signature covers only the
        // timestamp.
        val map = hashMapOf<String, String>()
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).checkVersion(map)).flatMap { it }
    }

    /**
     * 获取个人信息
     */
    override fun getUserInfo(): Observable<BaseJson<UserInfo>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // Role is added only when the user has one, so the same call serves users without a role.
        ManagerApplication.ourInstance.userInfo?.role?.let { map["role"] = it }
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).getUserInfo(map)).flatMap { it }
    }

    /**
     * 获取未读消息数量
     */
    override fun getUnreadCount(): Observable<BaseJson<UnReadCount>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).getUnreadCount(map)).flatMap { it }
    }

    /**
     * Token 刷新
     */
    override fun refreshToken(): Observable<BaseJson<NewToken>> {
        // Sends the current token together with the refresh token; the response carries a
        // NewToken.
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map["token"] = it }
        // Unlike token, refresh_token is always put in the map, so it is sent and signed even when
        // no refresh token is stored.
        map["refresh_token"] = ManagerApplication.ourInstance.userInfo?.new_token?.refresh_token ?: ""
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService::class.java).refreshToken(map)).flatMap { it }
    }

    // Called on ON_PAUSE only if this model is registered as a lifecycle observer; it only writes
    // a debug log and releases nothing.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        android.util.Log.d(javaClass.simpleName, "Release Resource")
    }
}
