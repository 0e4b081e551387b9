/*
 * Supplies the follow detail contract with the view stored at construction and a graph-resolved
 * model, both typed as the interfaces.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract
import com.meltevik.module_man_manager.mvp.model.StoreFollowDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreFollowDetailActivity's view and binds StoreFollowDetailModel to its contract.
 */
@Module
class StoreFollowDetailModule(private val view: StoreFollowDetailContract.View) {

    @Provides
    fun provideStoreFollowDetailView(): StoreFollowDetailContract.View = view

    /**
     * Only the declared type of the model changes.
     */
    @Provides
    fun provideStoreFollowDetailModel(model: StoreFollowDetailModel): StoreFollowDetailContract.Model = model
}
