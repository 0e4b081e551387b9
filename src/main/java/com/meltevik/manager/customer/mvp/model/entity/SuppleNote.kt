/*
 * Pairs a required order_id with a non-null list of evidence strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class SuppleNote(
        val order_id: String,
        val evidence: List<String>)
