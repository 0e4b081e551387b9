/*
 * Feeds ProjectPerformanceComponent the constructor's view and the concrete model, typed as
 * ProjectPerformanceContract's View and Model, for ProjectPerformanceActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.ProjectPerformanceContract
import com.meltevik.module_performance.mvp.model.ProjectPerformanceModel

@dagger.Module
class ProjectPerformanceModule(var view: ProjectPerformanceContract.View) {

    /**
     * One model instance per component, because of FragmentScope.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideProjectPerformanceModel(model: ProjectPerformanceModel): ProjectPerformanceContract.Model = model

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideProjectPerformanceView() = view
}
