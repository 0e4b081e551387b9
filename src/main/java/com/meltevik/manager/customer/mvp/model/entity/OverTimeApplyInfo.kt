/*
 * Overdue application with nullable reason and evidence, but overdue_houses may not be null.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OverTimeApplyInfo(
        var overdue_reason: String?,
        var overdue_evidence: ArrayList<String>?,
        var overdue_houses: ArrayList<OverTimeApplyHouse>)
