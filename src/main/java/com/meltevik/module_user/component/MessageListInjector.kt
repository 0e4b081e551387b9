/*
 * Lets a component inject dependencies into a given MessageListFragment.
 */
package com.meltevik.module_user.component

import com.meltevik.module_user.mvp.ui.MessageListFragment

interface MessageListInjector {
    fun inject(fragment: MessageListFragment)
}
