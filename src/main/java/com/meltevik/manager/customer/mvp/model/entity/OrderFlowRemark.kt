/*
 * Groups an order's flow strings, label, evidence, overdue info and its OrderDetailRemark entries;
 * every field may be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OrderFlowRemark(val flow: List<String>?,
                           val label: String?,
                           val evidence: Evidence?,
                           val remarks: List<OrderDetailRemark>?,
                           val subscribe_overdue_info: SubscribeOverDueInfo?)
