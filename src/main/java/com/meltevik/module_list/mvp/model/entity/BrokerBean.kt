/*
 * Holds one broker entry, and every field is a nullable String.
 */
package com.meltevik.module_list.mvp.model.entity

data class BrokerBean(
    val store_id: String?,
    val broker_id: String?,
    val broker_name: String?,
    val broker_phone: String?,
    val create_time: String?,
    val company: String?
)
