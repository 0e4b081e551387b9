/*
 * Dagger module for the common refresh invoice screen: the view must be passed in when the module
 * is created, while the model comes from the graph.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract
import com.meltevik.manager.customer.mvp.model.CommonRefreshInvoiceModel
import dagger.Module
import dagger.Provides

/**
 * Function: 区域负责人-发票确认Module实现类
 */
@Module
class CommonRefreshInvoiceModule(private val view: CommonRefreshInvoiceContract.View) {

    @Provides
    fun provideCommonRefreshInvoiceView(): CommonRefreshInvoiceContract.View = view

    @Provides
    fun provideCommonRefreshInvoiceModel(model: CommonRefreshInvoiceModel): CommonRefreshInvoiceContract.Model = model
}
