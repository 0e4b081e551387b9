/*
 * The view handed to the constructor and the model resolved by Dagger leave this module typed as
 * the map contract's View and Model.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract
import com.meltevik.module_man_manager.mvp.model.AgencyMapModel
import dagger.Module
import dagger.Provides

/**
 * Supplies AgencyMapActivity's view and binds AgencyMapModel to its contract.
 */
@Module
class AgencyMapModule(private val view: AgencyMapContract.View) {

    @Provides
    fun provideAgencyMapView(): AgencyMapContract.View = view

    @Provides
    fun provideAgencyMapModel(model: AgencyMapModel): AgencyMapContract.Model = model
}
