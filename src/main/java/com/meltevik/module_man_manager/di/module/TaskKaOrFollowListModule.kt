/*
 * Exposes the constructor's view and narrows the graph-built concrete model to its contract type,
 * so a presenter depending on the contract gets that very model.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract
import com.meltevik.module_man_manager.mvp.model.TaskKaOrFollowListModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskKaOrFollowListActivity's view and binds TaskKaOrFollowListModel to its contract.
 */
@Module
class TaskKaOrFollowListModule(private val view: TaskKaOrFollowListContract.View) {

    @Provides
    fun provideTaskKaOrFollowListView(): TaskKaOrFollowListContract.View = view

    @Provides
    fun provideTaskKaOrFollowListModel(model: TaskKaOrFollowListModel): TaskKaOrFollowListContract.Model = model
}
