package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ExpandPerformanceActivity

/**
 * Fills ExpandPerformanceActivity's injected fields. Its builder needs
 * RegionManagerExpandPerformanceModule and an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.RegionManagerExpandPerformanceModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface RegionManagerExpandPerformanceComponent {
    fun inject(activity: ExpandPerformanceActivity)
}
