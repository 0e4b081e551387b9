/*
 * Holds one order's detail as a single value. Customer, house, price, status and timestamp fields
 * are plain nullable strings. Nested records cover the current and previous broker, order-flow and
 * work-flow remark lists, payment-mode explanation items, and subscription-overdue data.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every property is nullable, so readers must handle each one being absent. Equality, hashCode and
 * copy come from the data class and cover all constructor properties. Because
 * ocp_payment_mode_explain is a mutable ArrayList, changing that list after construction also
 * changes the result of equals and hashCode. Signing appears twice: order_is_signed is a Boolean,
 * while order_need_sign_offline is a String.
 */
data class OrderDetailData(val order_type: String?,
                           val clipboard_context: String?,
                           val broker_information: OrderDetailBrokerInformation?,
                           val buildings_room_format_name: String?,
                           val can_modify_deal_date: String?,
                           val customer_name: String?,
                           val customer_telephone: String?,
                           val customer_real_name: String?,
                           val customer_real_telephone: String?,
                           val distributor_expand_user_name: String?,
                           val distributor_expand_user_phone: String?,
                           val house_area: String?,
                           val house_model: String?,
                           val house_number: String?,
                           val intent_buildings: String?,
                           val intent_buildings_id: String?,
                           val order_flow: List<OrderFlowRemark>?,
                           val order_id: String?,
                           val order_ancient_customer_id: String?,
                           val order_invalid_at: String?,
                           val order_refunded_at: String?,
                           val order_reported_at: String?,
                           val order_signed_at: String?,
                           val order_status: String?,
                           val status_context: String?,
                           val order_sub_status: String?,
                           val order_subscribed_at: String?,
                           val order_visited_at: String?,
                           val prev_broker_information: OrderDetailBrokerInformation?,
                           val price: String?,
                           val ocp_payment_mode: String?,
                           val ocp_payment_mode_explain: ArrayList<OcpItem>?,
                           val order_need_sign_offline: String?,
                           val subscribe_overdue: SubscribeOverDue?,
                           val order_work_flow_remark: List<OrderReturnHomeFlow>?,
                           val order_is_signed: Boolean?,
                           val order_ancient_special_desc: String?
)
