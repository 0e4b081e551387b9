/*
 * Carries order_id, customer_type and a mutable ArrayList of OcpItem payments, all non-null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class UpdateCustomerTypeRequest(
    val order_id: String,
    val customer_type: String,
    val payment: ArrayList<OcpItem>)
