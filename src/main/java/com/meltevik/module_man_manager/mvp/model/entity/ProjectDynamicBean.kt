/*
 * Holds one project dynamic entry as nullable strings, covering account, status, time, type and a
 * reject reason.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class ProjectDynamicBean(
         val account: String?,
         val pdid: String?,
         val project_name: String?,
         val status: String?,
         val time: String?,
         val type: String?,
         val reject_reason: String?,
         val wuba_project_id: String?
)
