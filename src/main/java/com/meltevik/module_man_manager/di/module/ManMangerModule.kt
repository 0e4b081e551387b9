/*
 * The manager contract's View is the constructor's argument and its Model is the resolved
 * ManManagerModel, and both are returned without change.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.ManManagerContract
import com.meltevik.module_man_manager.mvp.model.ManManagerModel
import dagger.Module
import dagger.Provides

/**
 * Supplies ManManagerActivity's view and binds ManManagerModel to its contract.
 */
@Module
class ManMangerModule(private val view: ManManagerContract.View) {

    /**
     * The same view instance is returned on every call.
     */
    @Provides
    internal fun provideManManagerView(): ManManagerContract.View = view

    @Provides
    internal fun provideManManagerModel(model: ManManagerModel): ManManagerContract.Model = model
}
