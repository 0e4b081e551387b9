/*
 * Dagger module for searching invoices by house number: it binds the constructor view and the
 * Dagger-built model to their contract interfaces.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.model.InvoiceSearchByHouseNumberModel
import dagger.Module
import dagger.Provides

@Module
class InvoiceSearchByHouseNumberModule(private val view: InvoiceSearchByHouseNumberContract.View) {

    @Provides
    fun provideInvoiceSearchByHouseNumberView(): InvoiceSearchByHouseNumberContract.View = view

    @Provides
    fun provideInvoiceSearchByHouseNumberModel(model: InvoiceSearchByHouseNumberModel): InvoiceSearchByHouseNumberContract.Model = model
}
