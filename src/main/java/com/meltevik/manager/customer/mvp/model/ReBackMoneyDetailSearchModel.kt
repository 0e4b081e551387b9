/*
 * Model for the refund detail search screen; it has no request methods and only takes part in the
 * base lifecycle through onDestroy.
 */
package com.meltevik.manager.customer.mvp.model

import android.app.Application

import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

class ReBackMoneyDetailSearchModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReBackMoneyDetailSearchContract.Model {

	lateinit var mGson: Gson

	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}
}
