/*
 * Dagger fills the store business detail contract from here, taking the view held since
 * construction and a model it resolves itself.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.StoreBusinessDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreBusinessDetailActivity's view and binds StoreBusinessDetailModel to its contract.
 */
@Module
class StoreBusinessDetailModule(private val view: StoreBusinessDetailContract.View) {

    /**
     * Hands back the same view on every call.
     */
    @Provides
    fun provideStoreBusinessDetailView(): StoreBusinessDetailContract.View = view

    @Provides
    fun provideStoreBusinessDetailModel(model: StoreBusinessDetailModel): StoreBusinessDetailContract.Model = model
}
