/*
 * Builds a signed request for one page of cooperation reminders and returns it as an RxJava
 * Observable for the ExpandCommissionCooperationListContract presenter. The parameters go into one
 * map, get a timestamp, are signed over that map, and are then passed to CommissonerService.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo
import com.meltevik.module_list.mvp.model.service.CommissonerService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

class ExpandCommissionCooperationListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ExpandCommissionCooperationListContract.Model {
    override fun getInvalidRemind(page: String): Observable<BaseJson<ArrayList<CooperationNotifyInfo>>> {
        val parameters = HashMap<String, String>()
        // With no logged-in user or a null token, the token key is left out, and the signature is
        // computed without it.
        ManagerApplication.ourInstance.getUserInfo()?.token?.let { parameters["token"] = it }
        parameters["page"] = page
        // Every page asks for 30 items, whatever page string the caller passes.
        parameters["page_size"] = "30"
        parameters["timestamp"] = UtilTools.getTime()
        // Signing comes after every other key is set and before "signature" itself is added, so it
        // covers token, page, page_size and timestamp.
        val signature = UtilTools.getSignature(parameters)
        parameters["signature"] = signature
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommissonerService::class.java)
                .getInvalidRemind(parameters))
                .flatMap { it }
    }

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
