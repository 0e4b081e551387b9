package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.ChangeNameContract
import com.meltevik.module_user.mvp.model.ChangeNameModel

/**
 * Returns the View given at construction; exposes ChangeNameModel only as
 * ChangeNameContract.Model.
 */
class ChangeNameModule(private val view: ChangeNameContract.View) {
    fun getView(): ChangeNameContract.View {
        return view
    }

    fun provideModel(model: ChangeNameModel): ChangeNameContract.Model {
        return model
    }
}
