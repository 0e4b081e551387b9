/*
 * Serves the report input contract: its View is the instance handed to the constructor, and its
 * Model is whatever TaskBuildingReportInputModel the graph provides, each returned without change.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract
import com.meltevik.module_man_manager.mvp.model.TaskBuildingReportInputModel
import dagger.Module
import dagger.Provides

/**
 * Supplies TaskBuildingReportInputFragment's view and binds TaskBuildingReportInputModel to its contract.
 */
@Module
class TaskBuildingReportInputModule(private val view: TaskBuildingReportInputContract.View) {

    /**
     * Returns that stored view on each call.
     */
    @Provides
    fun provideTaskBuildingReportInputView(): TaskBuildingReportInputContract.View = view

    @Provides
    fun provideTaskBuildingReportInputModel(model: TaskBuildingReportInputModel): TaskBuildingReportInputContract.Model = model
}
