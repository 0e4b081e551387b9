/*
 * Dagger reads these providers to inject the sale control search contract, and they return the
 * stored view and the resolved model unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract
import com.meltevik.module_man_manager.mvp.model.SaleControlSearchModel
import dagger.Module
import dagger.Provides

/**
 * Supplies SaleControlSearchActivity's view and binds SaleControlSearchModel to its contract.
 */
@Module
class SaleControlSearchModule(private val view: SaleControlSearchContract.View) {

    /**
     * The view is fixed for each module instance.
     */
    @Provides
    fun provideSaleControlSearchView(): SaleControlSearchContract.View = view

    @Provides
    fun provideSaleControlSearchModel(model: SaleControlSearchModel): SaleControlSearchContract.Model = model
}
