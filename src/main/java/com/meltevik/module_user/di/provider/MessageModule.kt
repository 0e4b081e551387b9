package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.OrderMessageContract
import com.meltevik.module_user.mvp.model.MessageModel

/**
 * Returns the View given at construction; exposes MessageModel only as
 * OrderMessageContract.Model.
 */
class MessageModule(private var view: OrderMessageContract.View) {

    fun provideModel(model: MessageModel): OrderMessageContract.Model {
        return model
    }

    fun getView(): OrderMessageContract.View {
        return view
    }
}
