/*
 * Declares one hook that injects dependencies into a ManagerApplication.
 */
package com.meltevik.commonsdk.http

import com.meltevik.commonsdk.ManagerApplication

interface SaveDeviceComponent {
    fun inject(application: ManagerApplication)
}
