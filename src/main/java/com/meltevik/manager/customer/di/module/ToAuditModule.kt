package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.ToAuditContract
import com.meltevik.manager.customer.mvp.model.ToAuditModel
import dagger.Module
import dagger.Provides

/**
 * Holds the ToAudit screen's view and binds its model to the contract.
 */
@Module
class ToAuditModule(private val view: ToAuditContract.View) {
    @Provides
    fun provideToAuditView(): ToAuditContract.View {
        return view
    }

    @Provides
    fun provideToAuditModel(model: ToAuditModel): ToAuditContract.Model {
        return model
    }
}
