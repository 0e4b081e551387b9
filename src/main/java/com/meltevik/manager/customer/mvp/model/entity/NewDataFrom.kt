/*
 * Pairs a nullable NewData page with a list of label strings and one _desc string.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class NewDataFrom(
        val data: NewData?,
        val label: List<String>?,
        val order_dated_at_desc: String?
)
