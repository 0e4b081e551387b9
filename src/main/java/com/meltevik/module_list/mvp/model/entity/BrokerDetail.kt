package com.meltevik.module_list.mvp.model.entity

/**
 * The lat and lng coordinates are Strings and need converting; broker_label may be null.
 */
data class BrokerDetail(
    val bind_time: String?,
    val broker_label: List<BrokerLabel>?,
    val broker_result: BrokerResult?,
    val company_id: String?,
    val company_name: String?,
    val lat: String?,
    val lng: String?,
    val name: String?,
    val phone: String?,
    val plate_id: String?,
    val project_total: String?,
    val store_id: String?,
    val store_name: String?,
    val uid: String?
)
