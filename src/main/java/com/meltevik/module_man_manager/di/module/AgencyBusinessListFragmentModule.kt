/*
 * Holds one view from its constructor and offers it under the list fragment contract's interface
 * types, together with a model resolved elsewhere in the graph.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessListFragmentModel
import dagger.Module
import dagger.Provides

/**
 * Supplies AgencyBusinessListFragment's view and binds AgencyBusinessListFragmentModel to its contract.
 */
@Module
class AgencyBusinessListFragmentModule(private val view: AgencyBusinessListFragmentContract.View) {

    /**
     * Returns the same stored view on each call; no new object is created.
     */
    @Provides
    fun provideAgencyBusinessListFragmentView(): AgencyBusinessListFragmentContract.View = view

    @Provides
    fun provideAgencyBusinessListFragmentModel(model: AgencyBusinessListFragmentModel): AgencyBusinessListFragmentContract.Model = model
}
