/*
 * Describes one remark with type, content, a titled note, extra content and creation time, all
 * nullable.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Remark(
        val type: String?,
        val content: String?,
        val note: String?,
        val note_title: String?,
        val ext_content: List<String?>?,
        val create_time: String?
)
