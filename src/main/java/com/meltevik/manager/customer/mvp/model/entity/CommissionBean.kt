/*
 * Holds one set of commission and received figures, split into basic, step, advance, normal, rest
 * and total groups, each with amount or paid values. Every field is a nullable String, so a caller
 * doing arithmetic must parse the text and handle null or non-numeric values itself.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * No total here is computed from the other fields. Each value is stored exactly as it is given.
 */
data class CommissionBean(
        val advance_commission_amount: String?,
        val total_commission_paid: String?,
        val total_received_paid: String?,
        val advance_step_commission_amount: String?,
        val basic_commission_amount: String?,
        val basic_commission_paid: String?,
        val basic_received_amount: String?,
        val basic_received_paid: String?,
        val normal_commission_amount: String?,
        val normal_step_commission_amount: String?,
        val rest_commission_amount: String?,
        val rest_step_commission_amount: String?,
        val step_commission_amount: String?,
        val step_commission_paid: String?,
        val step_received_amount: String?,
        val step_received_paid: String?,
        val total_commission_amount: String?,
        val total_received_amount: String?
)
