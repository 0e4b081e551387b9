/*
 * Carries one deal's customer, price, status and list of changes as an immutable value whose
 * fields may each be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Price and date stay strings, so any parsing happens where they are read.
 */
data class DealInfoUpdateBean(val customer_id: String?,
                              val customer_name: String?,
                              val customer_phone: String?,
                              val deal_date: String?,
                              val deal_price: String?,
                              val desc: String?,
                              val status: String?,
                              val modify_reason: String?,
                              val project_name: String?,
                              val deal_info: List<DealChange>?)
