/*
 * Model for the prize-sending container screen; it makes no requests and only takes part in the
 * base lifecycle through onDestroy.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.manager.customer.mvp.contract.PrizeSendContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class PrizeSendModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PrizeSendContract.Model {

	lateinit var mGson: Gson
	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}
}
