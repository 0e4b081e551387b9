/*
 * Lets a component inject dependencies into a given ChangeNameActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.ChangeNameActivity

interface ChangeNameInjector {
    fun inject(activity: ChangeNameActivity)
}
