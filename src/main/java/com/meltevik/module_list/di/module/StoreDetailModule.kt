/*
 * Passes a StoreDetailModel through as the contract Model. Because view is a public var, the view
 * provider returns whatever was assigned last.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.StoreDetailContract
import com.meltevik.module_list.mvp.model.StoreDetailModel

class StoreDetailModule(var view: StoreDetailContract.View) {

    internal fun provideStoreDetailModel(model: StoreDetailModel): StoreDetailContract.Model = model

    internal fun provideStoreDetailView(): StoreDetailContract.View = view
}
