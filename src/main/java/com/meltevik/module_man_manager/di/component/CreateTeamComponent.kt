/*
 * Declares one inject method that takes a CreateTeamActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.man_manager.CreateTeamActivity

interface  CreateTeamComponent {
    fun inject(activity: CreateTeamActivity)
}
