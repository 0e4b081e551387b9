/*
 * Dagger module that binds OrderDetailContract's View to the constructor argument and its Model to
 * the Dagger-built OrderDetailModel.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.OrderDetailContract
import com.meltevik.manager.customer.mvp.model.OrderDetailModel
import dagger.Module
import dagger.Provides

/**
 * Function: 订单详情Module实现类
 */
@Module
class CustomerDetailManageModule(private val view: OrderDetailContract.View) {

    /**
     * Dagger cannot create this module itself, so the component builder must be given an instance.
     */
    @Provides
    fun provideCustomerDetailManageView(): OrderDetailContract.View = view

    @Provides
    fun provideCustomerDetailManageModel(model: OrderDetailModel): OrderDetailContract.Model = model
}
