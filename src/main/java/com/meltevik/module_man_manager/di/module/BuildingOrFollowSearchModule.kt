/*
 * Dagger resolves the search contract through these providers: the view is the instance passed
 * when the module was created, and the model is whatever BuildingOrFollowSearchModel the graph
 * supplies.
 */
package com.meltevik.module_man_manager.di.module

import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract
import com.meltevik.module_man_manager.mvp.model.BuildingOrFollowSearchModel
import dagger.Module
import dagger.Provides

/**
 * Supplies BuildingOrFollowSearchActivity's view and binds BuildingOrFollowSearchModel to its contract.
 */
@Module
class BuildingOrFollowSearchModule(private val view: BuildingOrFollowSearchContract.View) {

    /**
     * Repeated calls return that same instance.
     */
    @Provides
    fun provideBuildingOrFollowSearchView(): BuildingOrFollowSearchContract.View = view

    @Provides
    fun provideBuildingOrFollowSearchModel(model: BuildingOrFollowSearchModel): BuildingOrFollowSearchContract.Model = model
}
