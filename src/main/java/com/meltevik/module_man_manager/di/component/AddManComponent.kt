/*
 * Declares one inject method that takes an AddManActivity and returns nothing.
 */
package com.meltevik.module_man_manager.di.component

import com.meltevik.module_man_manager.mvp.ui.man_manager.AddManActivity

interface AddManComponent {
    fun inject(activity: AddManActivity)
}
