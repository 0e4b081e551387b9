/*
 * Immutable record of four non-null strings; equality compares all four fields.
 */
package com.meltevik.commonsdk.bean

data class StoreSearchBean(val account_id: String, val account_name: String, val name: String, val store_id: String)
