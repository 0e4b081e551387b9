/*
 * Returns the BrokerList view captured at construction. The model provider passes its
 * BrokerListModel argument through as the contract Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.BrokerListContract
import com.meltevik.module_list.mvp.model.BrokerListModel

class BrokerListModule(private val view: BrokerListContract.View){

    fun provideBrokerListView(): BrokerListContract.View = view

    fun provideBrokerListModel(model: BrokerListModel): BrokerListContract.Model = model

}
