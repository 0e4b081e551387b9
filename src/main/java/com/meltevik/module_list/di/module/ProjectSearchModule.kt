/*
 * Provides the ProjectSearch contract pieces. The model provider returns its ProjectSearchModel
 * argument unchanged, typed as the contract Model. Both providers are internal to this Kotlin
 * module.
 */
package com.meltevik.module_list.di.module

import com.meltevik.module_list.mvp.contract.ProjectSearchContract
import com.meltevik.module_list.mvp.model.ProjectSearchModel

/**
 * provideProjectSearchView returns the ProjectSearch view held since construction.
 */
class ProjectSearchModule(private val view: ProjectSearchContract.View) {

    internal fun provideProjectSearchView(): ProjectSearchContract.View = view

    internal fun provideProjectSearchModel(model: ProjectSearchModel): ProjectSearchContract.Model = model

}
