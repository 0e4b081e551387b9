/*
 * Immutable pair of a title string and an Int imgRes value.
 */
package com.meltevik.commonsdk.bean

data class SearchChangeInfo(
    val title: String,
    val imgRes: Int
)
