/*
 * Pairs a count string with a nullable list of approval entries.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class ApprovalInfo(
        val count: String?,
        val data: List<ApprovalBean>?
)
