/*
 * Holds one deal record whose broker, customer, house and amount fields are all nullable strings,
 * so amounts need parsing and null checks before arithmetic.
 */
package com.meltevik.manager.customer.mvp.model.entity

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization; cur_amount, cur_max_back,
 * showMaxValue and isSelect stay mutable, with isSelect starting false.
 */
data class BackMoneyDetailInfo(
        val backed_amount: String?,
        val broker_name: String?,
        val broker_phone: String?,
        val broker_status: String?,
        val category_name: String?,
        val company_co_type: String?,
        val company_name: String?,
        var cur_amount: String?,
        val cur_backed_amount: String?,
        var cur_max_back: String?,
        var showMaxValue: String?,
        val customer_id: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val customer_phone_switch: String?,
        val deal_date: String?,
        val house_info: String?,
        val house_type: String?,
        val project_name: String?,
        val recv_amount: String?,
        val store_name: String?,
        var isSelect: Boolean = false
) : Serializable
