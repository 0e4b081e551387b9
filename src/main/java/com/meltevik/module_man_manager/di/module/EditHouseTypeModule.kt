/*
 * Dagger injects the house type contract from these two providers, which return the constructor's
 * view and the resolved model unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract
import com.meltevik.module_man_manager.mvp.model.EditHouseTypeModel
import dagger.Module
import dagger.Provides

/**
 * Supplies EditHouseTypeActivity's view and binds EditHouseTypeModel to its contract.
 */
@Module
class EditHouseTypeModule(private val view: EditHouseTypeContract.View) {

    @Provides
    fun provideEditHouseTypeView(): EditHouseTypeContract.View = view

    /**
     * Dagger resolves the model argument before calling this.
     */
    @Provides
    fun provideEditHouseTypeModel(model: EditHouseTypeModel): EditHouseTypeContract.Model = model
}
