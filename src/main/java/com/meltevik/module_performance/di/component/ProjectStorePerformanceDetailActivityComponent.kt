package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.ProjectStorePerformanceDetailActivity

/**
 * Fills ProjectStorePerformanceDetailActivity's injected fields. It depends on both
 * CommonResComponent and BaseServiceComponent, and each must be given to the builder.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.ProjectStorePerformanceDetailActivityModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class, me.jessyan.armscomponent.commonservice.di.BaseServiceComponent::class))
interface ProjectStorePerformanceDetailActivityComponent {
    fun inject(activity: ProjectStorePerformanceDetailActivity)
}
