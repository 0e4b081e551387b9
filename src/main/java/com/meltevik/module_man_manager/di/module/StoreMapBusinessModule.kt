/*
 * Exposes the map business contract to Dagger, returning the view held since construction and the
 * resolved model unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract
import com.meltevik.module_man_manager.mvp.model.StoreMapBusinessModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreMapBusinessActivity's view and binds StoreMapBusinessModel to its contract.
 */
@Module
class StoreMapBusinessModule(private val view: StoreMapBusinessContract.View) {

    /**
     * Every call yields that one view.
     */
    @Provides
    fun provideStoreMapBusinessView(): StoreMapBusinessContract.View = view

    @Provides
    fun provideStoreMapBusinessModel(model: StoreMapBusinessModel): StoreMapBusinessContract.Model = model
}
