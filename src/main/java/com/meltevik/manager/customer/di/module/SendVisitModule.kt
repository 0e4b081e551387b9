package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.SendVisitContract
import com.meltevik.manager.customer.mvp.model.SendVisitModel
import dagger.Module
import dagger.Provides

/**
 * Holds the SendVisit screen's view and binds its model to the contract.
 */
@Module
class SendVisitModule(private val view: SendVisitContract.View) {
    @Provides
    fun provideSendVisitView(): SendVisitContract.View {
        return view
    }

    @Provides
    fun provideSendVisitModel(model: SendVisitModel): SendVisitContract.Model {
        return model
    }
}
