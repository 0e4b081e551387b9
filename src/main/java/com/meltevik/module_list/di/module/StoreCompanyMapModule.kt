/*
 * Returns the StoreCompanyMap view held since construction. The model provider passes its
 * StoreCompanyMapModel argument through as the contract Model.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract
import com.meltevik.module_list.mvp.model.StoreCompanyMapModel

class StoreCompanyMapModule(private val view: StoreCompanyMapContract.View) {

    fun provideStoreCompanyMapView(): StoreCompanyMapContract.View = view

    fun provideStoreCompanyMapModel(model: StoreCompanyMapModel): StoreCompanyMapContract.Model = model
}
