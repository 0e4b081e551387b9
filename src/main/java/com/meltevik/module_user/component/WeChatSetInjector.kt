/*
 * Lets a component inject dependencies into a given WeChatSetActivity.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.WeChatSetActivity

interface WeChatSetInjector {
    fun inject(activity: WeChatSetActivity)
}
