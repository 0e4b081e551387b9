/*
 * Holds one entry of the AgencyBusiness data list: a store's id, name, address, lat/lng and
 * distance, each as a nullable string.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class AgencyBusinessBean(
        val dbo_ajk_crm_store_address: String?,
        val dbo_ajk_crm_store_id: String?,
        val dbo_ajk_crm_store_lat: String?,
        val dbo_ajk_crm_store_lng: String?,
        val dbo_ajk_crm_store_name: String?,
        val distance: String?)
