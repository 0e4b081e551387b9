/*
 * Dagger module for the already-confirmed performance screen: the view must be given at
 * construction, while the model is built by Dagger and exposed as the contract's Model.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract
import com.meltevik.manager.customer.mvp.model.PerformanceAlreadyConfirmModel
import dagger.Module
import dagger.Provides

/**
 * Function: 已确认业绩Module实现类
 */
@Module
class PerformanceAlreadyConfirmModule(private val view: PerformanceAlreadyConfirmContract.View) {

    @Provides
    fun providePerformanceAlreadyConfirmView(): PerformanceAlreadyConfirmContract.View = view

    @Provides
    fun providePerformanceAlreadyConfirmModel(model: PerformanceAlreadyConfirmModel): PerformanceAlreadyConfirmContract.Model = model
}
