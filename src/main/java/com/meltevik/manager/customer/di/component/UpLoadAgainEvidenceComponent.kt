package com.meltevik.manager.customer.di.component

import com.meltevik.manager.customer.mvp.ui.UpLoadAgainEvidenceActivity

/**
 * Single injection entry point, taking the UpLoadAgainEvidenceActivity instance to inject.
 */
interface UpLoadAgainEvidenceComponent {
    fun inject(activity: UpLoadAgainEvidenceActivity)
}
