/*
 * Gathers one store's full record, nesting result, tag, commission and contact types alongside
 * plain string fields such as lat and lng.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * The lists are nullable as well, so a null list and an empty one are different cases.
 */
data class StoreDetail(
        val basic_info: BasicInfo?,
        val code_poll: String?,
        val commission: List<Commission>?,
        val company_name: String?,
        val contact_list: List<Contact>?,
        val created: String?,
        val lat: String?,
        val lng: String?,
        val store_id: String?,
        val store_info: StoreZd?,
        val store_name: String?,
        val store_result: StoreResult?,
        val store_tag: List<StoreTag>?,
        val cellphone: String?,
        val account_name: String?
)
