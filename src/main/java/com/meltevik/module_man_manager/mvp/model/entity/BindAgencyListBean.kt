/*
 * Holds one store entry: address, id, latitude, longitude, name and distance, all nullable
 * strings.
 */
package com.meltevik.module_man_manager.mvp.model.entity

data class BindAgencyListBean(
  val dbo_ajk_crm_store_address: String?,
  val dbo_ajk_crm_store_id: String?,
  val dbo_ajk_crm_store_lat: String?,
  val dbo_ajk_crm_store_lng: String?,
  val dbo_ajk_crm_store_name: String?,
  val distance: String?
)
