package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ProjectPerformanceActivity

/**
 * Fills ProjectPerformanceActivity's injected fields. The builder needs the module and
 * an AppComponent.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ProjectPerformanceModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface ProjectPerformanceComponent {
    fun inject(activity: ProjectPerformanceActivity)
}
