/*
 * Pairs a sign date with its sign status, both as nullable strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class Calendar(
        val sign_date: String?,
        val sign_status: String?
)
