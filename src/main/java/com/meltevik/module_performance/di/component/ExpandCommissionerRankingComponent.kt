package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.PerformanceRankingActivity

/**
 * Fills PerformanceRankingActivity's injected fields. Its builder needs
 * ExpandCommissionerRankingModule and an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ExpandCommissionerRankingModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface ExpandCommissionerRankingComponent {
    fun inject(activity: PerformanceRankingActivity)
}
