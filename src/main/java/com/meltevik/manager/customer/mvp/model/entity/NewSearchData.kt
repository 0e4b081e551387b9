/*
 * One search result row of nullable strings: building name, customer name and telephone, house
 * number, two order identifiers and an order status.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class NewSearchData(
        val buildings_name: String?,
        val customer_name: String?,
        val customer_telephone: String?,
        val house_num: String?,
        val order_ancient_customer_id: String?,
        val order_id: String?,
        val order_status: String?
)
