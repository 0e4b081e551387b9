/*
 * Dagger fills the building detail contract through these providers, which return the view fixed
 * at construction and a graph-resolved model unchanged.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingDetailModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingDetailActivity's view and binds TaskBuildingDetailModel to its contract.
 */
@Module
class TaskBuildingDetailModule(private val view: TaskBuildingDetailContract.View) {

    /**
     * There is one view instance for each module.
     */
    @Provides
    fun provideTaskBuildingDetailView(): TaskBuildingDetailContract.View = view

    @Provides
    fun provideTaskBuildingDetailModel(model: TaskBuildingDetailModel): TaskBuildingDetailContract.Model = model
}
