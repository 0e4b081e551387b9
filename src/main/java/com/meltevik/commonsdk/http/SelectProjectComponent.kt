/*
 * Declares one hook that injects dependencies into a SelectProjectActivity.
 */
package com.meltevik.commonsdk.http

import com.meltevik.commonsdk.ui.SelectProjectActivity

interface SelectProjectComponent {
    fun inject(activity: SelectProjectActivity)
}
