/*
 * Carries one order search hit: order and customer ids, contact, house, project and status, all as
 * nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class AncientSearchData(
        val order_id: String?,
        val customer_id: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val house_info: String?,
        val project_name: String?,
        val status: String?

)
