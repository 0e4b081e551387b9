package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.ChangePwdContract
import com.meltevik.module_user.mvp.model.ChangePwdModel

/**
 * Returns the View2 given at construction; exposes ChangePwdModel only as ChangePwdContract.Model.
 */
class ChangePwdModule(private val view: ChangePwdContract.View2) {

    fun getView(): ChangePwdContract.View2 {
        return view
    }

    fun provideModel(model: ChangePwdModel): ChangePwdContract.Model {
        return model
    }
}
