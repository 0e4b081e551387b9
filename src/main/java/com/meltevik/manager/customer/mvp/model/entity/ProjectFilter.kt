/*
 * Holds a project id and name with a selection flag.
 */
package com.meltevik.manager.customer.mvp.model.entity

/**
 * Only isCheck is var, so selection can change without copying.
 */
data class ProjectFilter(var isCheck: Boolean, val project_id: String, val project_name: String)
