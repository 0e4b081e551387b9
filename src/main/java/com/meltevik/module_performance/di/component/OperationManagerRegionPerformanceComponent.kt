package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.DepartmentPerformanceActivity

/**
 * 运营经理区域业绩组件
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface OperationManagerRegionPerformanceComponent {
    /**
     * Fills DepartmentPerformanceActivity's injected fields. The AppComponent
     * must be given to the builder.
     */
    fun inject(activity: DepartmentPerformanceActivity)
}
