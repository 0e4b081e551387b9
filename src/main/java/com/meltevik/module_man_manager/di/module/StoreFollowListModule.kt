/*
 * Dagger asks this module for the follow list contract, and it answers with the view given at
 * construction and the model Dagger resolved.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract
import com.meltevik.module_man_manager.mvp.model.StoreFollowListModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreFollowListActivity's view and binds StoreFollowListModel to its contract.
 */
@Module
class StoreFollowListModule(private val view: StoreFollowListContract.View) {

    /**
     * Returns the stored view.
     */
    @Provides
    fun provideStoreFollowListView(): StoreFollowListContract.View = view

    @Provides
    fun provideStoreFollowListModel(model: StoreFollowListModel): StoreFollowListContract.Model = model
}
