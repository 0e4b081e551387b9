package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.rgqy.RgOrQyActivity

/**
 * Single injection entry point, taking the RgOrQyActivity instance to inject.
 */
interface RgOrQyComponent {
    fun inject(activity: RgOrQyActivity)
}
