/*
 * Model for the cooperation screen that adds no requests of its own. It holds the repository
 * manager through BaseModel and passes onDestroy on to the parent.
 */
package com.meltevik.module_list.mvp.model

import android.app.Application
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class ExpandCommissionCooperationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ExpandCommissionCooperationContract.Model {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
