/*
 * Dagger requests the closed-business contract types here; the view is the stored constructor
 * argument, while the model is resolved by Dagger and handed back unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract
import com.meltevik.module_man_manager.mvp.model.BusinessClosedModel
import dagger.Module
import dagger.Provides

/**
 * Supplies BusinessClosedActivity's view and binds BusinessClosedModel to its contract.
 */
@Module
class BusinessClosedModule(private val view: BusinessClosedContract.View) {

    @Provides
    fun provideBusinessClosedView(): BusinessClosedContract.View = view

    @Provides
    fun provideBusinessClosedModel(model: BusinessClosedModel): BusinessClosedContract.Model = model
}
