package com.meltevik.manager.customer.mvp.model.entity

/**
 * One row of the search-by-name result: the customer, the project and the house, if any.
 */
data class SearchCustomerInfo(
        val customer_id: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val project_name: String?,
        val status: String?,
        val house_info: String?
)
