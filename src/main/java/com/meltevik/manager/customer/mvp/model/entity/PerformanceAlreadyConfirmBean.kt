/*
 * One confirmed submission record: its id, amount and both timestamps are nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class PerformanceAlreadyConfirmBean(
        var submit_id: String?,
        var confirm_amount: String?,
        var confirm_at: String?,
        var created_at: String?
)
