/*
 * Holds a store's id and name, both nullable and read-only.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SignStore(
    val store_id: String?,
    val store_name: String?
)
