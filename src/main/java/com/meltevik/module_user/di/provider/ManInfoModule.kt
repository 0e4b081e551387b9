package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.ManInfoContract
import com.meltevik.module_user.mvp.model.ManInfoModel

/**
 * Returns the View2 given at construction; exposes ManInfoModel only as ManInfoContract.Model.
 */
class ManInfoModule(private val view: ManInfoContract.View2) {

    fun getView(): ManInfoContract.View2 {
        return view
    }

    fun provideModel(model: ManInfoModel): ManInfoContract.Model {
        return model
    }
}
