package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.ManInfoContract
import com.meltevik.module_user.mvp.model.ManInfoModel

/**
 * Returns the View given at construction; exposes ManInfoModel only as ManInfoContract.Model.
 */
class ManInfoModule(private val view: ManInfoContract.View) {

    fun getView(): ManInfoContract.View {
        return view
    }

    fun provideModel(model: ManInfoModel): ManInfoContract.Model {
        return model
    }
}
