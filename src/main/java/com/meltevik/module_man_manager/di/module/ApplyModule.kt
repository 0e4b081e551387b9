/*
 * Gives Dagger both halves of the contract: the view captured at construction and a model the
 * graph provides.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.ApplyContract
import com.meltevik.module_man_manager.mvp.model.ApplyModel
import dagger.Module
import dagger.Provides

/**
 * Supplies ApplyActivity's view and binds ApplyModel to its contract.
 */
@Module
class ApplyModule(private val view: ApplyContract.View) {

    /**
     * The same view instance comes back on every call.
     */
    @Provides
    fun provideApplyView(): ApplyContract.View = view

    @Provides
    fun provideApplyModel(model: ApplyModel): ApplyContract.Model = model
}
