/*
 * Dagger module for invoice management: it returns the constructor view and the injected model
 * under InvoiceManageContract's interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract
import com.meltevik.manager.customer.mvp.model.InvoiceManageModel
import dagger.Module
import dagger.Provides

@Module
class InvoiceManageModule(private val view: InvoiceManageContract.View) {

    @Provides
    fun provideInvoiceManageView(): InvoiceManageContract.View = view

    @Provides
    fun provideInvoiceManageModel(model: InvoiceManageModel): InvoiceManageContract.Model = model
}
