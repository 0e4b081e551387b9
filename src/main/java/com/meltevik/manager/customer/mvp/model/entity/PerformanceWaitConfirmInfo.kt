/*
 * Groups one project's id and name with its PerformanceWaitConfirmBean order list and a separate
 * nullable count.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PerformanceWaitConfirmInfo(
        var project_id: String?,
        var project_name: String?,
        var order_list: ArrayList<PerformanceWaitConfirmBean>,
        var count: Int?
)
