/*
 * Both types of the store search contract resolve here: the view is the constructor argument and
 * the model comes from the graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract
import com.meltevik.module_man_manager.mvp.model.StoreSearchModel
import dagger.Module
import dagger.Provides

/**
 * Supplies StoreSearchActivity's view and binds StoreSearchModel to its contract.
 */
@Module
class StoreSearchModule(private val view: StoreSearchContract.View) {

    @Provides
    fun provideStoreSearchView(): StoreSearchContract.View = view

    /**
     * Returned as it is, typed as the contract.
     */
    @Provides
    fun provideStoreSearchModel(model: StoreSearchModel): StoreSearchContract.Model = model
}
