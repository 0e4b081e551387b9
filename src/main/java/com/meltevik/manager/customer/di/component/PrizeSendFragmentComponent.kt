package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.PrizeSendFragment

/**
 * Single injection entry point, taking the PrizeSendFragment instance to inject.
 */
interface PrizeSendFragmentComponent {
    fun inject(fragment: PrizeSendFragment)
}
