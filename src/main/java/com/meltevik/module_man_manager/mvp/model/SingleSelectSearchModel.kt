/*
 * Model for the single-select search screen that makes no requests of its own. It holds only the
 * injected Gson and Application, plus the teardown from BaseModel.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class SingleSelectSearchModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SingleSelectSearchContract.Model {

    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
