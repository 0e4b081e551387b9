/*
 * Holds one flat record of text fields, all nullable except bpid, plus a selection flag that
 * defaults to false.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * isChecked is the only var, so it can be toggled after construction, and being a constructor
 * property it changes equals and hashCode when toggled.
 */
data class PrizeSend(val bp_type: String?, val broker_name: String?, val broker_phone: String?,
                     val broker_status: String?, val company: String?, val node_date: String?,
                     val pay_time: String?, val prize: String?, val store_name: String?,
                     val tuihu_time: String?,val rengou_date: String?, val daofang_date: String?, val customer_status: String?,
                     val qianyue_date: String?, val customer_id: String?, val deal_node: String?,
                     val cur_item: String?, var isChecked: Boolean = false, val bpoid:String?,
                     val money:String?, val bpid: String)
