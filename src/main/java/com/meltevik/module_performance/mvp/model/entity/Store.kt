/*
 * Holds a store's id, name, expand_name and rank_name, each a nullable string.
 */
package com.meltevik.module_performance.mvp.model.entity

data class Store(
        val store_id: String?,
        val store_name: String?,
        val expand_name: String?,
        val rank_name: String?
)
