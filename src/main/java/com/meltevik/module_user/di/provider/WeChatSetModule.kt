package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.WeChatBindContract
import com.meltevik.module_user.mvp.model.WeChatSetModel

/**
 * Returns the View given at construction; exposes WeChatSetModel only as
 * WeChatBindContract.Model.
 */
class WeChatSetModule(private val view: WeChatBindContract.View) {

    fun getView(): WeChatBindContract.View {
        return view
    }

    fun provideModel(model: WeChatSetModel): WeChatBindContract.Model {
        return model
    }
}
