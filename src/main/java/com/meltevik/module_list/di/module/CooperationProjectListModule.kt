/*
 * Hands its CooperationProjectListModel argument back as the contract Model. The view provider
 * returns the current value of the public, reassignable view property. Both providers are internal
 * to this Kotlin module.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.CooperationProjectListContract
import com.meltevik.module_list.mvp.model.CooperationProjectListModel

class CooperationProjectListModule(var view: CooperationProjectListContract.View) {
    internal fun provideCooperationProjectListModel(model: CooperationProjectListModel): CooperationProjectListContract.Model = model

    internal fun provideCooperationProjectListView(): CooperationProjectListContract.View = view
}
