/*
 * Immutable data class wrapping one non-null images string; equality compares it.
 */
package com.meltevik.manager.customer.mvp.model.entity

data class SettlementPicItem(
    val images: String)
