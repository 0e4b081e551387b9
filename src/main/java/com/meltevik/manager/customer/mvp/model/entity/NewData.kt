/*
 * Wraps one page of NewCustomerBean records with page numbers, item range, page size and total
 * count, all nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class NewData(
        val current_page: Int?,
        val data: List<NewCustomerBean>?,
        val from: Int?,
        val last_page: Int?,
        val path: String?,
        val per_page: Int?,
        val to: Int?,
        val total: Int?
)
