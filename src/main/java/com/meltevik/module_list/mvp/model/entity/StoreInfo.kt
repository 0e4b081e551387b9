/*
 * Wraps a list of StoreBean rows with a string total; either may be null.
 */
package com.meltevik.module_list.mvp.model.entity

data class StoreInfo(
        val total: String?,
        val lists: List<StoreBean>?
)
