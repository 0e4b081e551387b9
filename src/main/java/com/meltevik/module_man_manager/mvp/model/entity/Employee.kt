/*
 * Holds one person record in nullable fields, so any value may be absent; only has_line can be
 * reassigned after construction.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class Employee(
    var has_line: Boolean?,
    val man_title: String?,
    val man_title_desc: String?,
    val account_id: String?,
    val avatar: String?,
    val cellphone: String?,
    val forward: String?,
    val role: String?,
    val role_str: String?,
    val username: String?,
    val job_number: String?
)
