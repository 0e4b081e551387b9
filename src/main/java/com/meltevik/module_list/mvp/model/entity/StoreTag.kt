/*
 * Describes one tag by color, name and total, all of them nullable strings.
 */
package com.meltevik.module_list.mvp.model.entity

data class StoreTag(
        val color: String?,
        val name: String?,
        val total: String?
)
