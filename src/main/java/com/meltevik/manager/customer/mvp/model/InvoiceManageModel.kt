/*
 * Model for the invoice management screen; it declares no requests of its own. It holds the
 * repository manager inherited from BaseModel and receives Gson and the Application through field
 * injection after construction.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class InvoiceManageModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InvoiceManageContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only delegates to BaseModel's own cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
