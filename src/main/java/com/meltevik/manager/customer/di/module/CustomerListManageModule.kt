/*
 * Dagger module that binds OrderListContract's View to the constructor argument and its Model to
 * the Dagger-built OrderListModel.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.OrderListContract
import com.meltevik.manager.customer.mvp.model.OrderListModel
import dagger.Module
import dagger.Provides

/**
 * Function: 我的签约-客户列表Module实现类
 */
@Module
class CustomerListManageModule(private val view: OrderListContract.View) {

    @Provides
    fun provideCustomerListManageView(): OrderListContract.View = view

    /**
     * Any request for the contract Model receives this OrderListModel.
     */
    @Provides
    fun provideCustomerListManageModel(model: OrderListModel): OrderListContract.Model = model
}
