/*
 * Record of a jump target with all-nullable strings: order_id, detail, title, type, desc.
 */
package com.meltevik.commonsdk.bean

data class JumpJson(
    val order_id: String?,
    val detail: String?,
    val title: String?,
    val type: String?,
    val desc: String?
)
