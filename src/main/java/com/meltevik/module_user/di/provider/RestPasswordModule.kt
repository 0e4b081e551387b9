package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.AccountSecurityContract
import com.meltevik.module_user.mvp.model.RestPasswordModel

/**
 * Returns the View2 given at construction; exposes RestPasswordModel only as
 * AccountSecurityContract.Model, unchanged.
 */
class RestPasswordModule(private val view: AccountSecurityContract.View2) {
    fun getView(): AccountSecurityContract.View2 {
        return view
    }

    fun provideModel(model: RestPasswordModel): AccountSecurityContract.Model {
        return model
    }
}
