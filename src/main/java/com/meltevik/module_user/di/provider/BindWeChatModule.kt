package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract
import com.meltevik.module_user.mvp.model.BindWeChatModel

/**
 * Returns the View given at construction; exposes BindWeChatModel only as
 * WeChatQrcodeContract.Model.
 */
class BindWeChatModule(private val view: WeChatQrcodeContract.View) {

    fun getView(): WeChatQrcodeContract.View {
        return view
    }

    fun provideModel(model: BindWeChatModel): WeChatQrcodeContract.Model {
        return model
    }
}
