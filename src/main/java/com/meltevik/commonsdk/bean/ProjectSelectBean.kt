/*
 * Project entry whose isCheck is its only mutable field; instances are Serializable.
 */
package com.meltevik.commonsdk.bean

import java.io.Serializable

data class ProjectSelectBean(
    var isCheck: Boolean,
    val loupan_name: String,
    val project_id: String,
    val project_name: String,
    val wuba_project_id: String
) : Serializable
