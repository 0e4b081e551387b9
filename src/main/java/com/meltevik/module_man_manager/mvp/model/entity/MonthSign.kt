/*
 * Pairs a nullable list of Calendar entries with a string total.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class MonthSign(
        val calendar: List<Calendar>?,
        val total: String?
)
