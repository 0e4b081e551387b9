/*
 * The contract's View comes from the module's constructor and its Model from the graph, and both
 * are returned as their interface types.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract
import com.meltevik.module_man_manager.mvp.model.CreateApplyModel
import dagger.Module
import dagger.Provides

/**
 * Supplies CreateApplyActivity's view and binds CreateApplyModel to its contract.
 */
@Module
class CreateApplyModule(private val view: CreateApplyContract.View) {

    @Provides
    fun provideCreateApplyView(): CreateApplyContract.View = view

    /**
     * Only the static type changes here.
     */
    @Provides
    fun provideCreateApplyModel(model: CreateApplyModel): CreateApplyContract.Model = model
}
