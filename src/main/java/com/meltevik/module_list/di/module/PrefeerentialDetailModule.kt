/*
 * Returns the PrefeerentialDetail view captured at construction. The model provider passes its
 * PrefeerentialDetailModel argument straight through as the contract Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract
import com.meltevik.module_list.mvp.model.PrefeerentialDetailModel

class PrefeerentialDetailModule(private val view: PrefeerentialDetailContract.View) {

    fun providePrefeerentialDetailView(): PrefeerentialDetailContract.View = view

    fun providePrefeerentialDetailModel(model: PrefeerentialDetailModel): PrefeerentialDetailContract.Model = model

}
