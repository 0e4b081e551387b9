package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.WeChatBindContract
import com.meltevik.module_user.mvp.model.WeChatSetModel

/**
 * Returns the View2 given at construction; exposes WeChatSetModel only as
 * WeChatBindContract.Model.
 */
class WeChatSetModule(private val view: WeChatBindContract.View2) {

    fun getView(): WeChatBindContract.View2 {
        return view
    }

    fun provideModel(model: WeChatSetModel): WeChatBindContract.Model {
        return model
    }
}
