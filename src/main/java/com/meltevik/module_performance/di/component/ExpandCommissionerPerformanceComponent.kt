package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ExpandCommissionerPerformanceActivity

/**
 * Dagger component that fills ExpandCommissionerPerformanceActivity's injected fields. Its builder
 * needs this module and an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ExpandCommissionerPerformanceModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface ExpandCommissionerPerformanceComponent {
    fun inject(activity: ExpandCommissionerPerformanceActivity)
}
