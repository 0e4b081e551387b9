/*
 * Holds a list of NewSearchData results with a page size and total count, all nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class NewSearch(
        val data: List<NewSearchData>?,
        val per_page: Int?,
        val total: Int?
)
