/*
 * Supplies RegionManagerExpandPerformanceComponent, which injects ExpandPerformanceActivity, with
 * the constructor's view and the model under the contract's interfaces.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract
import com.meltevik.module_performance.mvp.model.RegionManagerExpandPerformanceModel

@dagger.Module
class RegionManagerExpandPerformanceModule(private val view: RegionManagerExpandPerformanceContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideRegionManagerExpandPerformanceView() = view

    /**
     * Dagger builds the concrete model, and FragmentScope shares one instance across the
     * component's injections.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideRegionManagerExpandPerformanceModel(model: RegionManagerExpandPerformanceModel): RegionManagerExpandPerformanceContract.Model = model
}
