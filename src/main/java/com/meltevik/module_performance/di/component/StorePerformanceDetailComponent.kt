package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.StorePerformanceDetailActivity

/**
 * Fills StorePerformanceDetailActivity's injected fields. The builder needs
 * StorePerformanceDetailModule and an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.StorePerformanceDetailModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface StorePerformanceDetailComponent {
    fun inject(activity: StorePerformanceDetailActivity)
}
