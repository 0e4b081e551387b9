/*
 * Holds the detail fields of a single record as a flat set of values; every one is a nullable
 * String, so dates, prices, statuses and the phone switch flags arrive as text and any of them may
 * be absent.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * As a data class, equals, hashCode, copy and componentN cover all 30 properties in declared
 * order, so adding or reordering a field shifts the component numbers.
 */
data class PrizeSendDetail(
        val area: String?,
        val bp_type: String?,
        val bpoid: String?,
        val broker_name: String?,
        val broker_phone: String?,
        val category: String?,
        val category_name: String?,
        val company_name: String?,
        val create_time: String?,
        val cu_status: String?,
        val customer_name: String?,
        val customer_phone: String?,
        val house_info: String?,
        val house_type: String?,
        val pay_time: String?,
        val prize: String?,
        val project_name: String?,
        val status: String?,
        val store_name: String?,
        val node_type: String?,
        val tuihu_time: String?,
        val confirm_time: String?,
        /*到访时间*/
        val daofang_date: String?,
        /*认购时间*/
        val rengou_date: String?,
        /*签约时间*/
        val qianyue_date: String?,
        val customer_status: String?,
        val price: String?,
        val customer_phone_switch: String?,
        val broker_phone_switch: String?,
        /*公司*/
        val company: String?
)
