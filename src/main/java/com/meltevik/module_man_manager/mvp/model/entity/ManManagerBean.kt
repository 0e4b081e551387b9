/*
 * Groups a department's name and tag with nullable Employee and Team lists.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class ManManagerBean(
        val dept_name: String?,
        val dept_tag: String?,
        val employee: List<Employee>?,
        val team: List<Team>?

)
