/*
 * Both contract types that Dagger injects come from here: the constructor's view and a model the
 * graph resolves, returned without change.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract
import com.meltevik.module_man_manager.mvp.model.StoreBusinessModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreBusinessActivity's view and binds StoreBusinessModel to its contract.
 */
@Module
class StoreBusinessModule(private val view: StoreBusinessContract.View) {

    /**
     * The same view is returned each time.
     */
    @Provides
    fun provideStoreBusinessView(): StoreBusinessContract.View = view

    @Provides
    fun provideStoreBusinessModel(model: StoreBusinessModel): StoreBusinessContract.Model = model
}
