/*
 * Lets a component inject dependencies into a given ManInfoActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.ManInfoActivity

interface ManInfoInjector {
    fun inject(activity: ManInfoActivity)
}
