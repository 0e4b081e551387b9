/*
 * Dagger calls these providers for any injection site that asks for the detail contract; the view
 * is fixed at construction, so those sites share it.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies AgencyBusinessDetailActivity's view and binds AgencyBusinessDetailModel to its contract.
 */
@Module
class AgencyBusinessDetailModule(private val view: AgencyBusinessDetailContract.View) {

    @Provides
    fun provideAgencyBusinessDetailView(): AgencyBusinessDetailContract.View = view

    /**
     * Dagger resolves the model argument first, then this returns it as the contract.
     */
    @Provides
    fun provideAgencyBusinessDetailModel(model: AgencyBusinessDetailModel): AgencyBusinessDetailContract.Model = model
}
