/*
 * Lets a component inject dependencies into a given BindWeChatActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.BindWeChatActivity

interface BindWeChatInjector {
    fun inject(activity: BindWeChatActivity)
}
