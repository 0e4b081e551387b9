/*
 * Model for the house-number invoice search contract. It declares no request methods of its own,
 * only the injected Gson and Application fields and an onDestroy that defers to BaseModel.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

class ReInvoiceSearchByHouseNumberModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReInvoiceSearchByHouseNumberContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
