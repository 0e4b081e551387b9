/*
 * Pairs remark text and a fu_url_list of strings with one order id.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OrderRemark(val fu_url_list: List<String>?,
                       val order_id: String?,
                       val text: String?)
