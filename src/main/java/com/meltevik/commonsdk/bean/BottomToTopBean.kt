/*
 * Pairs a nullable title with a mutable check flag and key; the two-argument constructor sets key
 * to an empty string.
 */
package com.meltevik.commonsdk.bean

data class BottomToTopBean(
        val title: String?,
        var isCheck: Boolean,
        var key: String?
) {
    constructor(title: String, isCheck: Boolean) : this(title, isCheck, "")
}
