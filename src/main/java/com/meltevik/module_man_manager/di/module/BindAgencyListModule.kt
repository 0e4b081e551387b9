/*
 * Exposes one view, fixed at construction, and a graph-supplied model under the bind agency list
 * contract, so consumers see only the interfaces.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract
import com.meltevik.module_man_manager.mvp.model.BindAgencyListModel
import dagger.Module
import dagger.Provides

/**
 * Supplies BindAgencyListActivity's view and binds BindAgencyListModel to its contract.
 */
@Module
class BindAgencyListModule(private val view: BindAgencyListContract.View) {

    @Provides
    fun provideBindAgencyListView(): BindAgencyListContract.View = view

    /**
     * Passes the model through unchanged.
     */
    @Provides
    fun provideBindAgencyListModel(model: BindAgencyListModel): BindAgencyListContract.Model = model
}
