package com.meltevik.manager.customer.mvp.model.entity

/**
 * A project's confirmed submissions plus paging counts; only order_list is declared non-nullable.
 */
data class PerformanceAlreadyConfirmInfo(
       var project_id: String?,
       var project_name: String?,
       var order_list: ArrayList<PerformanceAlreadyConfirmBean>,
       var count: Int?,
       var total: Int?,
       var per_page: Int?
)
