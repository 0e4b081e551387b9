/*
 * Every field is a nullable String, so callers must null-check each one.
 */
package com.meltevik.commonsdk.bean

data class PushBean(val type: String?, val customer_id: String?, val mid: String?, val title: String?, val goto: String?, val channel_type: String?, val dm_id: String?, val order_id: String?)
