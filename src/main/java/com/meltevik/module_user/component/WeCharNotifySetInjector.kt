/*
 * Lets a component inject dependencies into a given WeCharNotifySetActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.WeCharNotifySetActivity

interface WeCharNotifySetInjector {
    fun inject(activity: WeCharNotifySetActivity)
}
