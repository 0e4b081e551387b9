/*
 * Dagger module that binds OrderOverTimeApplyContract's View to the constructor argument and its
 * Model to the Dagger-built OrderOverTimeApplyModel.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract
import com.meltevik.manager.customer.mvp.model.OrderOverTimeApplyModel
import dagger.Module
import dagger.Provides

@Module
class OrderOverTimeApplyModule(private val view: OrderOverTimeApplyContract.View) {

    @Provides
    fun provideCustomerOverTimeApplyView(): OrderOverTimeApplyContract.View = view

    @Provides
    fun provideCustomerOverTimeApplyModel(model: OrderOverTimeApplyModel): OrderOverTimeApplyContract.Model = model
}
