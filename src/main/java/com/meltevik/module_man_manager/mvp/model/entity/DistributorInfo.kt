/*
 * Wraps a nullable list of DistributorBean entries in a single data property.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class DistributorInfo(
        val data: List<DistributorBean>?
)
