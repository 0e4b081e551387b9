/*
 * Keeps the view passed to its constructor, so one module instance serves one screen; the model
 * method takes the concrete model from the graph and hands it back typed as the contract.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingTreeInputModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingTreeInputFragment's view and binds TaskBuildingTreeInputModel to its contract.
 */
@Module
class TaskBuildingTreeInputModule(private val view: TaskBuildingTreeInputContract.View) {

    @Provides
    fun provideTaskBuildingTreeInputView(): TaskBuildingTreeInputContract.View = view

    @Provides
    fun provideTaskBuildingTreeInputModel(model: TaskBuildingTreeInputModel): TaskBuildingTreeInputContract.Model = model
}
