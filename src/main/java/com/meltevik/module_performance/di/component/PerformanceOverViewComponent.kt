package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.PerformanceOverViewActivity

/**
 * Fills PerformanceOverViewActivity's injected fields. The builder needs the module plus an
 * AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.PerformanceOverViewModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface PerformanceOverViewComponent {
    fun inject(activity: PerformanceOverViewActivity)
}
