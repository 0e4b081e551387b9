/*
 * Hands ProjectStorePerformanceDetailActivityComponent the view given to the constructor and the
 * model, each typed by the contract, for ProjectStorePerformanceDetailActivity. Unlike most
 * modules here, its providers are public.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.ProjectStorePerformanceDetailActivityContract
import com.meltevik.module_performance.mvp.model.ProjectStorePerformanceDetailActivityModel

@dagger.Module
class ProjectStorePerformanceDetailActivityModule(private val view: ProjectStorePerformanceDetailActivityContract.View) {

    /**
     * 提供View
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    fun provideProjectStorePerformanceDetailActivityView() = view

    /**
     * 提供Model
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    fun provideProjectStorePerformanceDetailActivityModel(model: ProjectStorePerformanceDetailActivityModel): ProjectStorePerformanceDetailActivityContract.Model
            = model
}
