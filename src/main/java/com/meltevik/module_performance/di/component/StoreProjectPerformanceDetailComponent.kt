package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.StoreProjectPerformanceDetailActivity

/**
 * 门店项目业绩详情组件
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.StoreProjectPerformanceDetailModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class, me.jessyan.armscomponent.commonservice.di.BaseServiceComponent::class))
interface StoreProjectPerformanceDetailComponent {
    /**
     * Fills StoreProjectPerformanceDetailActivity's injected fields. Both CommonResComponent and
     * BaseServiceComponent must be given to the builder.
     */
    fun inject(activity: StoreProjectPerformanceDetailActivity)
}
