/*
 * Holds an order id with base and step amounts as strings, and is Serializable.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

data class ReSubmitBackMoneyDetailBean(
        var order_id: String?,
        var st_base_amount: String?,
        var st_step_amount: String?
) : Serializable
