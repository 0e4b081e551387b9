package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ProjectSearchContract
import com.meltevik.module_list.mvp.model.ProjectSearchModel

/**
 * Despite its name, provideLoginView returns the ProjectSearch view held since construction.
 */
class ProjectSearchModule(private val view: ProjectSearchContract.View) {

    internal fun provideLoginView(): ProjectSearchContract.View = view

    internal fun provideProjectSearchModel(model: ProjectSearchModel): ProjectSearchContract.Model = model

}
