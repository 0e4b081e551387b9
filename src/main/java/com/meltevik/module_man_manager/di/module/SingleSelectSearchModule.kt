/*
 * Exposes the single select search contract to Dagger, with the constructor's view on one side and
 * a graph-supplied SingleSelectSearchModel on the other.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract
import com.meltevik.module_man_manager.mvp.model.SingleSelectSearchModel
import dagger.Module
import dagger.Provides

/**
 * Supplies SingleSelectSearchActivity's view and binds SingleSelectSearchModel to its contract.
 */
@Module
class SingleSelectSearchModule(private val view: SingleSelectSearchContract.View) {

    @Provides
    fun provideSingleSelectSearchView(): SingleSelectSearchContract.View = view

    /**
     * Passes the model through with only its static type widened.
     */
    @Provides
    fun provideSingleSelectSearchModel(model: SingleSelectSearchModel): SingleSelectSearchContract.Model = model
}
