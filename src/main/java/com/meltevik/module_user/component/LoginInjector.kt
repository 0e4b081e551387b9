/*
 * Lets a component inject dependencies into a given LoginActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.LoginActivity

interface LoginInjector {
    fun inject(activity: LoginActivity)
}
