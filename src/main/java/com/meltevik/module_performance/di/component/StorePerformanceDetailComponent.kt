package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.StorePerformanceDetailActivity

/**
 * Fills StorePerformanceDetailActivity's injected fields. The builder needs
 * StorePerformanceDetailModule and a CommonResComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.StorePerformanceDetailModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class))
interface StorePerformanceDetailComponent {
    fun inject(activity: StorePerformanceDetailActivity)
}
