/*
 * Holds a nullable key, name and check flag; the flag defaults to false.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class InvoiceBottomToTopBean(
        var key: String?,
        val name: String?,
        val isCheck: Boolean? = false)
