package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.StoreProjectPerformanceDetailActivity

/**
 * 门店项目业绩详情组件
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule::class), dependencies = arrayOf(com.jess.arms.di.component.AppComponent::class))
interface StoreProjectPerformanceDetailComponent {
    /**
     * Fills StoreProjectPerformanceDetailActivity's injected fields. The AppComponent
     * must be given to the builder.
     */
    fun inject(activity: StoreProjectPerformanceDetailActivity)
}
