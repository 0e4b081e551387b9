/*
 * Holds no data calls of its own. The activity-scoped model for the waiting-confirmation search
 * screen only takes a repository manager, receives Gson and Application by field injection, and
 * leaves onDestroy to BaseModel.
 */
package com.meltevik.manager.customer.mvp.model

import android.annotation.SuppressLint
import android.app.Application

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class PerformanceWaitConfirmSearchModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceWaitConfirmSearchContract.Model {
    // Dagger fills these lateinit fields after construction, so they cannot be read inside the
    // constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    @SuppressLint("CheckResult")
    override fun onDestroy() {
        super.onDestroy()

    }

}
