/*
 * Holds five totals, each kept as a String rather than a number.
 */
package com.meltevik.module_list.mvp.model.entity

data class BasicInfo(
    val bind_total: String,
    val employees_total: String,
    val project_total: String,
    val sign_total: String,
    val store_total: String
)
