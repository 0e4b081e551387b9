/*
 * Activity-scoped model for the agency business screen that holds an injected Gson and Application
 * and adds no data calls of its own beyond BaseModel.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AgencyBusinessModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AgencyBusinessContract.Model {

    @Inject
    lateinit var mGson: Gson


    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
