package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.PerformanceOverViewActivity

/**
 * Fills PerformanceOverViewActivity's injected fields. The builder needs the module plus both a
 * CommonResComponent and a BaseServiceComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.PerformanceOverViewModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class, me.jessyan.armscomponent.commonservice.di.BaseServiceComponent::class))
interface PerformanceOverViewComponent {
    fun inject(activity: PerformanceOverViewActivity)
}
