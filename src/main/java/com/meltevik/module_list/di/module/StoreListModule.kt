/*
 * Returns the StoreList view captured at construction. The model provider passes its
 * StoreListModel argument through as the contract Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.StoreListContract
import com.meltevik.module_list.mvp.model.StoreListModel

class StoreListModule(private val view: StoreListContract.View){

    fun provideStoreListView(): StoreListContract.View = view

    fun provideStoreListModel(model: StoreListModel): StoreListContract.Model = model

}
