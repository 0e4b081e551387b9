/*
 * Dagger module for the performance confirm detail screen: it binds the constructor view and the
 * Dagger-built model to PerformanceConfirmDetailContract's interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract
import com.meltevik.manager.customer.mvp.model.PerformanceConfirmDetailModel
import dagger.Module
import dagger.Provides

/**
 * Function: 业绩详情Module实现类
 */
@Module
class PerformanceConfirmDetailModule(private val view: PerformanceConfirmDetailContract.View) {

    @Provides
    fun providePerformanceConfirmDetailView(): PerformanceConfirmDetailContract.View = view

    @Provides
    fun providePerformanceConfirmDetailModel(model: PerformanceConfirmDetailModel): PerformanceConfirmDetailContract.Model = model
}
