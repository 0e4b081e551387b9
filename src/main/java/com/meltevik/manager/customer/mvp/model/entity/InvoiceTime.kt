/*
 * Pairs a time_tag with a time, both mutable nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class InvoiceTime(var time_tag: String?, var time: String?)
