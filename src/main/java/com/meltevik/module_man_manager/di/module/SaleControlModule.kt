/*
 * The sale control contract is satisfied here by the view passed at construction and a
 * SaleControlModel from the graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.SaleControlContract
import com.meltevik.module_man_manager.mvp.model.SaleControlModel
import dagger.Module
import dagger.Provides

/**
 * Supplies SaleControlActivity's view and binds SaleControlModel to its contract.
 */
@Module
class SaleControlModule(private val view: SaleControlContract.View) {

    @Provides
    fun provideSaleControlView(): SaleControlContract.View = view

    /**
     * Dagger resolves the model before calling this.
     */
    @Provides
    fun provideSaleControlModel(model: SaleControlModel): SaleControlContract.Model = model
}
