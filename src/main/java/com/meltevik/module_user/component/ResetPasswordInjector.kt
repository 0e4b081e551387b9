/*
 * Lets a component inject dependencies into a given ResetPasswordActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.ResetPasswordActivity

interface ResetPasswordInjector {
    fun inject(activity: ResetPasswordActivity)
}
