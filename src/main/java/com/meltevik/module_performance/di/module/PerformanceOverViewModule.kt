/*
 * Provides PerformanceOverViewComponent with the model and the constructor's view, both typed by
 * PerformanceOverViewContract, for PerformanceOverViewActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract
import com.meltevik.module_performance.mvp.model.PerformanceOverViewModel

@dagger.Module
class PerformanceOverViewModule(var view: PerformanceOverViewContract.View) {

    /**
     * Binds the Dagger-built concrete model as the Model interface, scoped per component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun providePerformanceOverViewModel(model: PerformanceOverViewModel): PerformanceOverViewContract.Model = model

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun providePerformanceOverViewView() = view
}
