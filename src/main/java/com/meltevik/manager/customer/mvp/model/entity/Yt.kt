/*
 * Holds an optional category id and label, both nullable strings.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class Yt(
    val category_id: String?,
    val label: String?
)
