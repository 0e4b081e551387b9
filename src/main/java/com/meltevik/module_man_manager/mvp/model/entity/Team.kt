/*
 * Holds a team's name and tag with an optional list of employees.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class Team(
        val employee: List<Employee>?,
        val team_name: String?,
        val team_tag: String?
)
