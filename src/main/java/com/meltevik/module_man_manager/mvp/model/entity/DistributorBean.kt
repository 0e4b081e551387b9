/*
 * Holds a nullable district id and district name as one immutable value.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class DistributorBean(
        val district_id: String?,
        val district_name: String?
)
