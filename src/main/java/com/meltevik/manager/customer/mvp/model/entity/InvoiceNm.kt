/*
 * Pairs mutable, nullable max and min Int values with value-based equality.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class InvoiceNm(var max: Int?, var min: Int?)
