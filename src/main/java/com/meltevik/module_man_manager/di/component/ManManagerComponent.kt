/*
 * Declares one inject method that takes a ManManagerActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerActivity

interface ManManagerComponent {
    fun inject(activity: ManManagerActivity)
}
