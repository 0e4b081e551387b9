package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.LoginContract
import com.meltevik.module_user.mvp.model.LoginModel

/**
 * Returns the View given at construction; exposes LoginModel as LoginContract.Model.
 */
class LoginModule(private val view: LoginContract.View) {

    fun getView(): LoginContract.View {
        return view
    }

    fun provideModel(model: LoginModel): LoginContract.Model {
        return model
    }
}
