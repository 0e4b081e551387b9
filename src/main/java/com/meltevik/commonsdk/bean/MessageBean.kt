/*
 * Message record whose fields are all nullable; its jump data nests JumpJsonParam, then JumpJson.
 */
package com.meltevik.commonsdk.bean

data class MessageBean(
    val is_old_message: Boolean?,
    val jump_json_param: JumpJsonParam?,
    val message_content: String?,
    val message_id: String?,
    val message_title: String?,
    val message_type: String?,
    val read_status: Boolean?,
    val send_time: String?
)
