/*
 * Carries one nullable type string, and equality compares only that field.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class CommissionAdjustBean(val type: String?)
