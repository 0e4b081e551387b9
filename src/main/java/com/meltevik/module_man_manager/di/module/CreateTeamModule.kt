/*
 * Lets consumers of the create-team contract receive the view supplied at construction and a
 * graph-provided model, both as interface types.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract
import com.meltevik.module_man_manager.mvp.model.CreateTeamModel
import dagger.Module
import dagger.Provides

/**
 * Supplies CreateTeamActivity's view and binds CreateTeamModel to its contract.
 */
@Module
class CreateTeamModule(private val view: CreateTeamContract.View) {

    /**
     * The same instance is returned on every call.
     */
    @Provides
    fun provideCreateTeamView(): CreateTeamContract.View = view

    @Provides
    fun provideCreateTeamModel(model: CreateTeamModel): CreateTeamContract.Model = model
}
