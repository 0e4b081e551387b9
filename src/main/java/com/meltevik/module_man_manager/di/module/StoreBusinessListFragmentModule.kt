/*
 * Serves the store list fragment contract: its View is the instance passed to the constructor, and
 * its Model is the graph's StoreBusinessListFragmentModel, each returned unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.StoreBusinessListFragmentModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreBusinessListFragment's view and binds StoreBusinessListFragmentModel to its contract.
 */
@Module
class StoreBusinessListFragmentModule(private val view: StoreBusinessListFragmentContract.View) {

    @Provides
    fun provideStoreBusinessListFragmentView(): StoreBusinessListFragmentContract.View = view

    /**
     * Dagger supplies the argument before this runs.
     */
    @Provides
    fun provideStoreBusinessListFragmentModel(model: StoreBusinessListFragmentModel): StoreBusinessListFragmentContract.Model = model
}
