package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract
import com.meltevik.module_user.mvp.model.BindWeChatModel

/**
 * Returns the View2 given at construction; exposes BindWeChatModel only as
 * WeChatQrcodeContract.Model.
 */
class BindWeChatModule(private val view: WeChatQrcodeContract.View2) {

    fun getView(): WeChatQrcodeContract.View2 {
        return view
    }

    fun provideModel(model: BindWeChatModel): WeChatQrcodeContract.Model {
        return model
    }
}
