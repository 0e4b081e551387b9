/*
 * Pairs a project's id and name with a mutable order list and nullable paging counts.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReInvoiceApplyInfo(
        var project_id: String?,
        var project_name: String?,
        var order_list: ArrayList<ReInvoiceApplyBean>,
        var total: Int?,
        var per_page: Int?
)
