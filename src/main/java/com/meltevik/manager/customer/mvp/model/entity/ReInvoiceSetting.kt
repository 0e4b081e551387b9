/*
 * Pairs a nullable id with a nullable name as one data value.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class ReInvoiceSetting(var id: String?,
                            var name: String?)
