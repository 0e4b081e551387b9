package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.MessageInfoContract
import com.meltevik.module_user.mvp.model.WeCharNotifySetModel

/**
 * Returns the View2 given at construction; exposes WeCharNotifySetModel only as
 * MessageInfoContract.Model, unchanged.
 */
class WeCharNotifySetModule(private val view: MessageInfoContract.View2) {

    fun getView(): MessageInfoContract.View2 {
        return view
    }

    fun provideModel(model: WeCharNotifySetModel): MessageInfoContract.Model {
        return model
    }
}
