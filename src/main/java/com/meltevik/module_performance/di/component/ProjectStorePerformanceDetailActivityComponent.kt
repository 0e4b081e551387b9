package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ProjectStorePerformanceDetailActivity

/**
 * Fills ProjectStorePerformanceDetailActivity's injected fields. It depends on
 * AppComponent, which must be given to the builder.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface ProjectStorePerformanceDetailActivityComponent {
    fun inject(activity: ProjectStorePerformanceDetailActivity)
}
