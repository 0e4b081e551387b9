/*
 * Holds only the injected Application and Gson and forwards onDestroy to BaseModel, issuing no
 * requests of its own for TaskBuildingDetailContract.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * ActivityScope gives one instance per activity-scoped component.
 */
@ActivityScope
class TaskBuildingDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TaskBuildingDetailContract.Model {
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

}
