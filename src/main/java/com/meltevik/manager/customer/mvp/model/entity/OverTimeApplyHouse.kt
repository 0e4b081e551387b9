/*
 * Mutable house record whose fields all default to null, so it can be built empty and filled
 * later.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class OverTimeApplyHouse(
        var subscribe_date: String? = null,
        var block_number: String? = null,
        var unit_number: String? = null,
        var house_number: String? = null)
