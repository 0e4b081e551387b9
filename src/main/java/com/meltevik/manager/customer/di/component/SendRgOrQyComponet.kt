package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.SendRgOrQyActivity

/**
 * Single injection entry point, taking the SendRgOrQyActivity instance to inject.
 */
interface SendRgOrQyComponet {
    fun inject(activity: SendRgOrQyActivity)
}
