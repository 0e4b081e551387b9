/*
 * Pairs a non-null filter_id with its filter_name, and data class equality compares both.
 */
package com.meltevik.commonsdk.bean

data class KM(
    val filter_id: String,
    val filter_name: String
)
