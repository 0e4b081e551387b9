/*
 * Gives RegionManagerPerformanceDetailComponent the view passed in and the model, typed as the
 * contract's interfaces, for RegionManagerPerformanceDetailActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.RegionManagerPerformanceDetailContract
import com.meltevik.module_performance.mvp.model.RegionManagerPerformanceDetailModel

@dagger.Module
class RegionManagerPerformanceDetailModule(private val view: RegionManagerPerformanceDetailContract.View) {
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideRegionManagerPerformanceDetailView() = view

    /**
     * The concrete model, built by Dagger, is exposed only through the Model interface, one per
     * component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideRegionManagerPerformanceDetailModel(model: RegionManagerPerformanceDetailModel): RegionManagerPerformanceDetailContract.Model = model
}
