/*
 * Read-only data holder for one customer record, with nullable string fields for customer,
 * project, broker and company details.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Every one of the eleven properties is nullable, so readers must handle a missing value in each.
 */
data class CustomerVerify(val customer_id: String?,
                          val customer_name: String?,
                          val customer_phone: String?,
                          val create_time: String?,
                          val project_name: String?,
                          val broker_name: String?,
                          val broker_phone: String?,
                          val customer_phone_switch: String?,
                          val broker_phone_switch: String?,
                          val company:String?,
                          val clipboard:String?)
