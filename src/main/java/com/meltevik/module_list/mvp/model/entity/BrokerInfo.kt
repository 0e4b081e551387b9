/*
 * Wraps totals and three BrokerBean lists, and both the lists and their elements may be null.
 */
package com.meltevik.module_list.mvp.model.entity

data class BrokerInfo(
    val total: String?,
    val total_text: String?,
    val filter_label: List<BrokerBean?>?,
    val filter_status: List<BrokerBean?>?,
    val list: List<BrokerBean?>?
)
