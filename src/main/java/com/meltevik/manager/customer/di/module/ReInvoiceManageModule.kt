package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract
import com.meltevik.manager.customer.mvp.model.ReInvoiceManageModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ReInvoiceManage screen's view and binds its model to the contract.
 */
@Module
class ReInvoiceManageModule(private val view: ReInvoiceManageContract.View) {
    @Provides
    fun provideReInvoiceManageView(): ReInvoiceManageContract.View {
        return view
    }

    @Provides
    fun provideReInvoiceManageModel(model: ReInvoiceManageModel): ReInvoiceManageContract.Model {
        return model
    }
}
