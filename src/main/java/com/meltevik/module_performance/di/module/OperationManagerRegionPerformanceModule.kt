/*
 * Binds the view and model of the operation manager region contract for
 * OperationManagerRegionPerformanceComponent, which injects DepartmentPerformanceActivity.
 */
package com.meltevik.module_performance.di.module

import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract
import com.meltevik.module_performance.mvp.model.OperationManagerRegionPerformanceModel

@dagger.Module
class OperationManagerRegionPerformanceModule(var view: OperationManagerRegionPerformanceContract.View) {

    /**
     * The concrete model that Dagger builds is exposed only as the contract's Model, one per
     * component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideOperationManagerRegionPerformanceModel(model: OperationManagerRegionPerformanceModel): OperationManagerRegionPerformanceContract.Model = model

    /**
     * The return type is inferred from the view property, so Dagger binds it as the contract's
     * View.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    internal fun provideSOperationManagerRegionPerformanceView() = view
}
