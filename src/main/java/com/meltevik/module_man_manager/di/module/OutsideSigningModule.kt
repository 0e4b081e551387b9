/*
 * Provides the signing contract's View, fixed when the module is constructed, and its Model,
 * resolved by Dagger and exposed through the interface.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract
import com.meltevik.module_man_manager.mvp.model.OutsideSigningModel
import dagger.Module
import dagger.Provides

/**
 * Supplies OutsideSigningActivity's view and binds OutsideSigningModel to its contract.
 */
@Module
class OutsideSigningModule(private val view: OutsideSigningContract.View) {

    /**
     * Returns the same view object on each call.
     */
    @Provides
    fun provideExpandCommissionOutsideSigningView(): OutsideSigningContract.View = view

    @Provides
    fun provideExpandCommissionOutsideSigningModel(model: OutsideSigningModel): OutsideSigningContract.Model = model
}
