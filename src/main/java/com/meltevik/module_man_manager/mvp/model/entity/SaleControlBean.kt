/*
 * Holds a project's id and name with modified and modified_name strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SaleControlBean(
        val modified: String?,
        val modified_name: String?,
        val project_id: String?,
        val project_name: String?
)
