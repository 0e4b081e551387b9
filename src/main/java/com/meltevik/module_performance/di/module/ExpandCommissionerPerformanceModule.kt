/*
 * Gives ExpandCommissionerPerformanceComponent the view passed to the constructor and the model,
 * typed as the contract's interfaces, for ExpandCommissionerPerformanceActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract
import com.meltevik.module_performance.mvp.model.ExpandCommissionerPerformanceModel

@dagger.Module
class ExpandCommissionerPerformanceModule(private val view: ExpandCommissionerPerformanceContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideExpandCommissionerPerformanceView() = view

    /**
     * Dagger builds the concrete model, and FragmentScope keeps one instance per component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideExpandCommissionerPerformanceModel(model: ExpandCommissionerPerformanceModel): ExpandCommissionerPerformanceContract.Model = model
}
