/*
 * Declares the ranking screen's model with only lateinit Gson and Application fields and a
 * pass-through onDestroy; it makes no requests of its own.
 */
package com.meltevik.module_man_manager.mvp.model

import android.app.Application
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

/**
 * Model 层
 */
class OutsideRankingModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutsideRankingContract.Model {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
