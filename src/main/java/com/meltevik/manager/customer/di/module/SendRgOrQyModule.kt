package com.meltevik.manager.customer.di.module

import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract
import com.meltevik.manager.customer.mvp.model.SendRgOrQyModel
import dagger.Module
import dagger.Provides

/**
 * Holds the SendRgOrQy screen's view and binds its model to the contract.
 */
@Module
class SendRgOrQyModule(private val view: SendRgOrQyContract.View) {
    @Provides
    internal fun provideSendRgOrQyView(): SendRgOrQyContract.View {
        return view
    }

    @Provides
    internal fun provideSendRgOrQyModel(model: SendRgOrQyModel): SendRgOrQyContract.Model {
        return model
    }
}
