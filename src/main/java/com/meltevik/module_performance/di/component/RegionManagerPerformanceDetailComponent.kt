package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.RegionManagerPerformanceDetailActivity

/**
 * Fills RegionManagerPerformanceDetailActivity's injected fields. The builder needs the module and
 * an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.RegionManagerPerformanceDetailModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface RegionManagerPerformanceDetailComponent {
    fun inject(activity: RegionManagerPerformanceDetailActivity)
}
