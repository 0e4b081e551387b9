/*
 * Model for the house-number invoice search screen that declares no requests of its own. It only
 * holds an injected Gson and Application and forwards destruction to BaseModel.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class InvoiceSearchByHouseNumberModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceSearchByHouseNumberContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
