/*
 * Wires ReInvoiceSearchByHouseNumber into Dagger. The view given to the constructor is stored in a
 * read-only property and handed out unchanged. The model provider returns the injected
 * ReInvoiceSearchByHouseNumberModel as the contract's Model, the same reference with no wrapping.
 */
package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.model.ReInvoiceSearchByHouseNumberModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReInvoiceSearchByHouseNumber screen's view and binds its model to the contract.
 */
@Module
class ReInvoiceSearchByHouseNumberModule(private val view: ReInvoiceSearchByHouseNumberContract.View) {
    @Provides
    fun provideReInvoiceSearchByHouseNumberView(): ReInvoiceSearchByHouseNumberContract.View {
        return view
    }

    @Provides
    fun provideReInvoiceSearchByHouseNumberModel(model: ReInvoiceSearchByHouseNumberModel): ReInvoiceSearchByHouseNumberContract.Model {
        return model
    }
}
