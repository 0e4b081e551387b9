/*
 * Each provider widens a concrete object to its contract interface, so consumers depend only on
 * the contract while this module picks the implementations.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessModel
import dagger.Module
import dagger.Provides

/**
 * Supplies AgencyBusinessActivity's view and binds AgencyBusinessModel to its contract.
 */
@Module
class AgencyBusinessModule(private val view: AgencyBusinessContract.View) {

    @Provides
    fun provideAgencyBusinessView(): AgencyBusinessContract.View = view

    /**
     * Dagger supplies the AgencyBusinessModel argument before this runs.
     */
    @Provides
    fun provideAgencyBusinessModel(model: AgencyBusinessModel): AgencyBusinessContract.Model = model
}
