/*
 * Carries a nullable PerformanceWaitConfirmBean list together with a confirm date string and image
 * strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PerformanceWaitConfirmPreviewInfo(
    var list: ArrayList<PerformanceWaitConfirmBean>?,
    var confirm_date: String?,
    var images: ArrayList<String>?
)
