/*
 * Wraps one mutable, non-null list of strings as a single value.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Data class equality compares the wrapped list's elements in order.
 */
data class DealDetailBean(
        val list: MutableList<String>
)
