/*
 * Returns the view given at construction and re-exposes the graph's model instance as the contract
 * type; neither method creates anything itself.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingTreeShowModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingTreeShowFragment's view and binds TaskBuildingTreeShowModel to its contract.
 */
@Module
class TaskBuildingTreeShowModule(private val view: TaskBuildingTreeShowContract.View) {

    @Provides
    fun provideTaskBuildingTreeShowView(): TaskBuildingTreeShowContract.View = view

    @Provides
    fun provideTaskBuildingTreeShowModel(model: TaskBuildingTreeShowModel): TaskBuildingTreeShowContract.Model = model
}
