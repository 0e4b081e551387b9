/*
 * Holds one project dynamic in detail: the entry's fields, with submit_time in place of time, plus
 * content text and a url list.
 */
package com.meltevik.module_man_manager.mvp.model.entity

import java.util.ArrayList

data class ProjectDynamicDetail(
        val content: String?,
        val project_name: String?,
        val pdid: String?,
        val reject_reason: String?,
        val status: String?,
        val wuba_project_id:String?,
        val submit_time: String?,
        val type: String?,
        val account: String?,
        val url: ArrayList<String>?
)
