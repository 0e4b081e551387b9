/*
 * Builds the workbench screen's network requests: it gets Retrofit service instances from the
 * repository manager and returns each call's Observable for the caller to subscribe to. Three of
 * the calls first build a parameter map holding the token if one is known, their own fields and a
 * timestamp, with the signature added last. Every Observable then passes through a private mapper
 * object that returns it unchanged, so responses reach the caller exactly as the service declares
 * them. Each invocation builds a fresh map.
 */
package com.meltevik.manager.mvp.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.DistributorCityGray
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UserCityInfo
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.http.service.UserService
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.mvp.contract.WorkbenchContract
import com.meltevik.manager.mvp.model.api.WorkbenchApi
import com.meltevik.manager.mvp.model.entity.WorkbenchCountInfo
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * function:工作台MODEL
 */
class WorkbenchModel
constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), WorkbenchContract.WorkbenchModelApi {

    /**
     * 获取用户城市
     */
    override fun getUserCity(): Observable<ReBaseJson<UserCityInfo>> {
        // Wrapping the request in just() and flatMapping it through an identity mapper emits
        // exactly what the service Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java).getUserCity())
                .flatMap(UserCityFlatMapper)
    }

    /**
     * 获取分销城市灰度配置
     */
    override fun getDistributorCityGray(): Observable<ReBaseJson<DistributorCityGray>> {

        // Unlike the signed calls below, this request sends no parameter map, because the service
        // method takes no arguments.
        return Observable.just(mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java).getDistributorCityGray())
                .flatMap(DistributorCityGrayFlatMapper)
    }

    /**
     * 获取数据地图URL
     */
    override fun getDataMapUrl(): Observable<BaseJson<Any>> {

        // The map is filled in order: token, timestamp, then signature. The signature is computed
        // before its own key is added, so it covers only the entries put above it.
        val map = hashMapOf<String, String>()
        // When there is no user info or its token is null, the token key is left out and the
        // signature is computed without it.
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))

        return Observable.just(mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java).getDataMapUrl(map))
                .flatMap(DataMapFlatMapper)
    }

    /**
     * 获取工作台
     */
    override fun getWorkbenchCount(token: String): Observable<BaseJson<WorkbenchCountInfo>> {

        val map = hashMapOf<String, String>()
        // The token comes from the caller, so unlike getDataMapUrl the key is always present.
        map.put("token", token)
        map.put("timestamp", UtilTools.getTime())
        // This put must stay last, because moving it earlier would leave the token or timestamp
        // out of what the signature is computed from.
        map.put("signature", UtilTools.getSignature(map))

        // This is the only call here that goes through WorkbenchApi; the others use UserService.
        return Observable.just(mRepositoryManager.obtainRetrofitService<WorkbenchApi>(WorkbenchApi::class.java).fetchWorkbenchCount(map))
                .flatMap(WorkbenchCountFlatMapper)
    }

    /**
     * 获取用户信息（根据角色获取用户信息）
     */
    override fun getUserInfoByRole(role: String): Observable<BaseJson<UserInfo>> {
        val map = hashMapOf<String, String>()
        ManagerApplication.ourInstance.userInfo?.token?.let { map.put("token", it) }
        // The role is put before the signature so the signature covers it. With a token present,
        // the signature input holds three entries: token, role and timestamp.
        map.put("role", role)
        map.put("timestamp", UtilTools.getTime())
        map.put("signature", UtilTools.getSignature(map))
        return Observable.just(mRepositoryManager.obtainRetrofitService<UserService>(UserService::class.java).getUserInfo(map))
                .flatMap(UserInfoFlatMapper)
    }

    // Runs when the owning lifecycle moves to paused; it only writes a debug log line.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        android.util.Log.d(javaClass.simpleName, "Release Resource")
    }


    /**
     * 获取工作台
     */
    private object WorkbenchCountFlatMapper
        : Function<Observable<BaseJson<WorkbenchCountInfo>>, Observable<BaseJson<WorkbenchCountInfo>>> {

        // Returns its argument untouched, so flatMap subscribes to the request and forwards its
        // items, errors and completion unchanged; the four mappers below behave the same way.
        @Throws(Exception::class)
        override fun apply(baseJsonObservable: Observable<BaseJson<WorkbenchCountInfo>>): Observable<BaseJson<WorkbenchCountInfo>> {
            return baseJsonObservable
        }
    }

    /**
     * 获取用户城市
     */
    private object UserCityFlatMapper
        : Function<Observable<ReBaseJson<UserCityInfo>>, Observable<ReBaseJson<UserCityInfo>>> {

        @Throws(Exception::class)
        override fun apply(baseJsonObservable: Observable<ReBaseJson<UserCityInfo>>): Observable<ReBaseJson<UserCityInfo>> {
            return baseJsonObservable
        }
    }

    /**
     * 获取分销城市灰度配置
     */
    private object DistributorCityGrayFlatMapper
        : Function<Observable<ReBaseJson<DistributorCityGray>>, Observable<ReBaseJson<DistributorCityGray>>> {

        @Throws(Exception::class)
        override fun apply(baseJsonObservable: Observable<ReBaseJson<DistributorCityGray>>): Observable<ReBaseJson<DistributorCityGray>> {
            return baseJsonObservable
        }
    }

    /**
     * 获取数据地图URL
     */
    private object DataMapFlatMapper
        : Function<Observable<BaseJson<Any>>, Observable<BaseJson<Any>>> {

        @Throws(Exception::class)
        override fun apply(baseJsonObservable: Observable<BaseJson<Any>>): Observable<BaseJson<Any>> {
            return baseJsonObservable
        }
    }

    /**
     * 获取用户信息（根据角色获取用户信息）
     */
    private object UserInfoFlatMapper
        : Function<Observable<BaseJson<UserInfo>>, Observable<BaseJson<UserInfo>>> {

        @Throws(Exception::class)
        override fun apply(baseJsonObservable: Observable<BaseJson<UserInfo>>): Observable<BaseJson<UserInfo>> {
            return baseJsonObservable
        }
    }
}
