/*
 * Passes a ProjectDetailModel through as the contract Model. Because view is a public var, the
 * view provider returns whatever was assigned last.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ProjectDetailContract
import com.meltevik.module_list.mvp.model.ProjectDetailModel

class ProjectDetailModule(var view: ProjectDetailContract.View) {

    internal fun provideProjectDetailModel(model: ProjectDetailModel): ProjectDetailContract.Model = model

    internal fun provideProjectDetailView(): ProjectDetailContract.View = view
}
