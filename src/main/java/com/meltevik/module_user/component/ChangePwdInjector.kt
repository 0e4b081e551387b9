/*
 * Lets a component inject dependencies into a given ChangePwdActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.ChangePwdActivity

interface ChangePwdInjector {
    fun inject(activity: ChangePwdActivity)
}
