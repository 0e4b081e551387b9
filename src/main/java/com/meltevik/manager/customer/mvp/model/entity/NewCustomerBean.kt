/*
 * Holds one order record as an immutable value: nested broker, customer and room objects, order
 * identifiers, a workflow status, and four date strings each paired with a _desc string.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every property is nullable and has no default, so each must be passed explicitly and readers
 * must handle null for any of them.
 */
data class NewCustomerBean(
        val broker_information: BrokerInformation?,
        val customer_information: CustomerInformation?,
        val intent_buildings: String?,
        val order_ancient_customer_id: String?,
        val order_id: String?,
        val room_information: RoomInformation?,
        val osor_workflow_status: String?,
        val order_dated_at_desc: String?,
        val order_dated_at: String?,
        val order_subscribed_at_desc: String?,
        val order_subscribed_at: String?,
        val order_sign_offline_at_desc: String?,
        val order_sign_offline_at: String?,
        val order_signed_at_desc: String?,
        val order_signed_at: String?
)
