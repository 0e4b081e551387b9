/*
 * Dagger module for the invoice manage view pager: the view must be supplied when the module is
 * built, and Dagger provides the model exposed as the contract type.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract
import com.meltevik.manager.customer.mvp.model.InvoiceManageViewPagerModel
import dagger.Module
import dagger.Provides

@Module
class InvoiceManageViewPagerModule(private val view: InvoiceManageViewPagerContract.View) {

    @Provides
    fun provideInvoiceManageViewPagerView(): InvoiceManageViewPagerContract.View = view

    @Provides
    fun provideInvoiceManageViewPagerModel(model: InvoiceManageViewPagerModel): InvoiceManageViewPagerContract.Model = model
}
