package com.meltevik.module_user.di.provider

import com.meltevik.module_user.mvp.contract.VersionUpdateContract
import com.meltevik.module_user.mvp.model.SettingModel

/**
 * Returns the View2 given at construction; exposes SettingModel only as
 * VersionUpdateContract.Model.
 */
class SettingModule(private val view: VersionUpdateContract.View2) {

    fun getView(): VersionUpdateContract.View2 {
        return view
    }

    fun provideModel(model: SettingModel): VersionUpdateContract.Model {
        return model
    }
}
