package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.ChangePwdContract
import com.meltevik.module_user.mvp.model.ChangePwdModel

/**
 * Returns the View given at construction; exposes ChangePwdModel only as ChangePwdContract.Model.
 */
class ChangePwdModule(private val view: ChangePwdContract.View) {

    fun getView(): ChangePwdContract.View {
        return view
    }

    fun provideModel(model: ChangePwdModel): ChangePwdContract.Model {
        return model
    }
}
