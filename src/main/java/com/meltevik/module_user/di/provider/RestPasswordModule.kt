package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.AccountSecurityContract
import com.meltevik.module_user.mvp.model.RestPasswordModel

/**
 * Returns the View given at construction; exposes RestPasswordModel only as
 * AccountSecurityContract.Model, unchanged.
 */
class RestPasswordModule(private val view: AccountSecurityContract.View) {
    fun getView(): AccountSecurityContract.View {
        return view
    }

    fun provideModel(model: RestPasswordModel): AccountSecurityContract.Model {
        return model
    }
}
