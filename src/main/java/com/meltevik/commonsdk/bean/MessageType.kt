/*
 * A plain class, not a data class, so equality is identity; only isClick is mutable and it
 * defaults to false.
 */
package com.meltevik.commonsdk.bean

class MessageType(
    val message_type:String,
    val filter_name:String,
    val red_status:Boolean,
    var isClick:Boolean = false
)
