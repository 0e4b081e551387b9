/*
 * Message record with nested Body and Extra objects; all fields are immutable.
 */
package com.meltevik.commonsdk.bean

data class UmengMessage(
    val body: Body,
    val display_type: String,
    val extra: Extra,
    val msg_id: String,
    val random_min: Int
)
