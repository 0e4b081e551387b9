package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.MessageInfoContract
import com.meltevik.module_user.mvp.model.WeCharNotifySetModel

/**
 * Returns the View given at construction; exposes WeCharNotifySetModel only as
 * MessageInfoContract.Model, unchanged.
 */
class WeCharNotifySetModule(private val view: MessageInfoContract.View) {

    fun getView(): MessageInfoContract.View {
        return view
    }

    fun provideModel(model: WeCharNotifySetModel): MessageInfoContract.Model {
        return model
    }
}
