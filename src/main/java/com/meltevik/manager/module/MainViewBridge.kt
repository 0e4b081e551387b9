package com.meltevik.manager.module

import com.meltevik.manager.mvp.contract.MainContract
import com.meltevik.manager.mvp.model.MainModel

/**
 * Returns the view given at construction; exposes MainModel only as MainContract.MainModelApi.
 */
class MainViewBridge(private val view: MainContract.MainView) {
    fun getView(): MainContract.MainView {
        return view
    }

    fun toMainApi(model: MainModel): MainContract.MainModelApi {
        return model
    }
}
