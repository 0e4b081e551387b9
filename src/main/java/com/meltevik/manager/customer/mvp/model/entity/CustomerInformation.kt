/*
 * Holds two nullable name and phone pairs, one plain and one prefixed real.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class CustomerInformation(
        val customer_name: String?,
        val customer_phone: String?,
        val real_customer_name: String?,
        val real_customer_phone: String?
)
