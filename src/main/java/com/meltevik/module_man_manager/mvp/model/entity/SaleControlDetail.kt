/*
 * Holds modified and modified_name strings plus a nullable list of SaleControlHouse.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class SaleControlDetail
(
        val modified: String?,
        val modified_name: String?,
        val list: List<SaleControlHouse>?
)
