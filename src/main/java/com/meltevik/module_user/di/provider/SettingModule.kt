package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.VersionUpdateContract
import com.meltevik.module_user.mvp.model.SettingModel

/**
 * Returns the View given at construction; exposes SettingModel only as
 * VersionUpdateContract.Model.
 */
class SettingModule(private val view: VersionUpdateContract.View) {

    fun getView(): VersionUpdateContract.View {
        return view
    }

    fun provideModel(model: SettingModel): VersionUpdateContract.Model {
        return model
    }
}
