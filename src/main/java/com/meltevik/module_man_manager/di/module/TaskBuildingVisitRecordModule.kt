/*
 * Ties one screen's view and model into the graph: the view comes from the constructor argument,
 * and the concrete model is taken as a parameter and returned as the contract type.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingVisitRecordModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingVisitRecordFragment's view and binds TaskBuildingVisitRecordModel to its contract.
 */
@Module
class TaskBuildingVisitRecordModule(private val view: TaskBuildingVisitRecordContract.View) {

    @Provides
    fun provideTaskBuildingVisitRecordView(): TaskBuildingVisitRecordContract.View = view

    @Provides
    fun provideTaskBuildingVisitRecordModel(model: TaskBuildingVisitRecordModel): TaskBuildingVisitRecordContract.Model = model
}
