/*
 * Sends a signed request to add a team by name. The token, timestamp and signature are built in
 * that order, and the Retrofit Observable is flattened for the caller.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract
import com.meltevik.module_man_manager.mvp.model.api.service.ManManagerService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

class CreateTeamModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreateTeamContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun addTeam(team_name: String): Observable<BaseJson<Any>> {
        val map = java.util.HashMap<String, String>()
        // Other models skip a missing token, but here the !! throws a NullPointerException when
        // there is no user or no token. This method must therefore only be called while logged in.
        map["token"] = ManagerApplication.ourInstance.userInfo?.token!!
        map["team_name"] = team_name
        map["timestamp"] = UtilTools.getTime()
        map["signature"] = UtilTools.getSignature(map)
        return Observable.just(mRepositoryManager.obtainRetrofitService(ManManagerService::class.java)
                .addTeam(map)).flatMap { t -> t }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
