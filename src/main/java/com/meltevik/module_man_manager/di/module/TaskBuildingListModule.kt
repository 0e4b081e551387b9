/*
 * Supplies the building list contract from the constructor's view and a model that Dagger
 * resolves, both exposed as interface types.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingListModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingListActivity's view and binds TaskBuildingListModel to its contract.
 */
@Module
class TaskBuildingListModule(private val view: TaskBuildingListContract.View) {

    @Provides
    fun provideTaskBuildingListView(): TaskBuildingListContract.View = view

    /**
     * Dagger resolves the model argument before calling this.
     */
    @Provides
    fun provideTaskBuildingListModel(model: TaskBuildingListModel): TaskBuildingListContract.Model = model
}
