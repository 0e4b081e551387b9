/*
 * Keeps the BrokerDetailActivity view given at construction and returns it unchanged. The model
 * provider passes its BrokerDetailActivityModel argument straight through, typed as the contract
 * Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract
import com.meltevik.module_list.mvp.model.BrokerDetailActivityModel

class BrokerDetailActivityModule(private val view: BrokerDetailActivityContract.View) {

    fun provideBrokerDetailActivityView(): BrokerDetailActivityContract.View = view

    fun provideBrokerDetailActivityModel(model: BrokerDetailActivityModel): BrokerDetailActivityContract.Model = model
}
