/*
 * Loads the approval work list for one workflow status from BusinessService. The status string is
 * passed straight through with no token or signature, and each ReBaseJson response is re-emitted
 * unchanged.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.module_man_manager.mvp.contract.ApprovalContract
import com.meltevik.module_man_manager.mvp.model.api.service.BusinessService
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApprovalModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApprovalContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * flatMap over Observable.just adds no transformation, and any error from the service call
     * reaches the subscriber as it is.
     */
    override fun getWorkList(dcsr_workflow_status: String): Observable<ReBaseJson<ApprovalInfo>> = mRepositoryManager.obtainRetrofitService(BusinessService::class.java).workList(dcsr_workflow_status).flatMap { Observable.just(it) }

    override fun onDestroy() {
        super.onDestroy()
    }
}
