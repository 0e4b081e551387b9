/*
 * Holds an id, a name and a nullable check flag that defaults to false.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReInvoiceBottomToTopBean(var id: String?, val name: String?, val isCheck: Boolean? = false)
