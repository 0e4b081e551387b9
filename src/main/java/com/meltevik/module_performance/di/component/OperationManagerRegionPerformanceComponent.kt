package com.meltevik.module_performance.di.component

import com.meltevik.module_performance.mvp.ui.DepartmentPerformanceActivity

/**
 * 运营经理区域业绩组件
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = arrayOf(com.meltevik.module_performance.di.module.OperationManagerRegionPerformanceModule::class), dependencies = arrayOf(me.jessyan.armscomponent.commonres.di.CommonResComponent::class, me.jessyan.armscomponent.commonservice.di.BaseServiceComponent::class))
interface OperationManagerRegionPerformanceComponent {
    /**
     * Fills DepartmentPerformanceActivity's injected fields. Both CommonResComponent and
     * BaseServiceComponent must be given to the builder.
     */
    fun inject(activity: DepartmentPerformanceActivity)
}
