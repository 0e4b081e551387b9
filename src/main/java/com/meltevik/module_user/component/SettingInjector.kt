/*
 * Lets a component inject dependencies into a given SettingActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.SettingActivity

interface SettingInjector {
    fun inject(activity: SettingActivity)
}
