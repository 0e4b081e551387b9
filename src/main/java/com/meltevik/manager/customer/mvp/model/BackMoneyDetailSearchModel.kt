/*
 * Satisfies BackMoneyDetailSearchContract.Model with no request methods of its own: it holds two
 * lateinit fields, mGson and mApplication, and onDestroy only defers to BaseModel.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

/**
 * 回款搜索Model.
 */
class BackMoneyDetailSearchModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BackMoneyDetailSearchContract.Model {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


}
