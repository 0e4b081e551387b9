/*
 * Groups an optional list of Duty entries with nullable role fields.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class JobBean(
    val duty: List<Duty>?,
    val role: String?,
    val role_name: String?,
    val selected: String?
)
