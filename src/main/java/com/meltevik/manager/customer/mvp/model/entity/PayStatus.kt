/*
 * Wraps a nullable mutable list of CustomerTypeItem entries under data.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PayStatus(
    val data: ArrayList<CustomerTypeItem>?)
