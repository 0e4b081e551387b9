package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.TopFiftyActivity

/**
 * Fills TopFiftyActivity's injected fields. The builder needs StorePerformanceTopFiftyModule and an
 * AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.StorePerformanceTopFiftyModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface StorePerformanceTopFiftyComponent {
    fun inject(activity: TopFiftyActivity)
}
