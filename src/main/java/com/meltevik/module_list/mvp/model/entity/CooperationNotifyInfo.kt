/*
 * Mutable holder of four nullable strings: name, invalid_date, invalid_str and store_id.
 */
package com.meltevik.module_list.mvp.model.entity

data class CooperationNotifyInfo(
        var name: String?,
        var invalid_date: String?,
        var invalid_str: String?,
        var store_id: String?
)
