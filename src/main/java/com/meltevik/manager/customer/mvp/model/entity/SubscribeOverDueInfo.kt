/*
 * Immutable overdue details: four nullable string lists plus an evidence title, each possibly null
 * rather than empty.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class SubscribeOverDueInfo(
        val issue_info: List<String>?,
        val overdue_evidence_title: String?,
        val overdue_evidence_image: List<String>?,
        val reject_info: List<String>?,
        val passed_info: List<String>?
)
