package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ProjectPerformanceActivity

/**
 * Fills ProjectPerformanceActivity's injected fields. The builder needs the module,
 * CommonResComponent and BaseServiceComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ProjectPerformanceModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class, me.jessyan.armscomponent.commonservice.di.BaseServiceComponent::class))
interface ProjectPerformanceComponent {
    fun inject(activity: ProjectPerformanceActivity)
}
