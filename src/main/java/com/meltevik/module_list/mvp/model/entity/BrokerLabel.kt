/*
 * Holds a label's color, name and total as nullable Strings.
 */
package com.meltevik.module_list.mvp.model.entity

data class BrokerLabel(
    val color: String?,
    val name: String?,
    val total: String?
)
