/*
 * Immutable company record with every field nullable, nesting its CompanyResult, contacts and
 * commissions; lat and lng are strings, so callers must parse them.
 */
package com.meltevik.module_list.mvp.model.entity

data class CompanyDetail(
        val basic_info: BasicInfo?,
        val commission: List<Commission>?,
        val company_co_type: String?,
        val company_id: String?,
        val company_name: String?,
        val company_result: CompanyResult?,
        val contact_list: List<Contact>?,
        val create_time: String?,
        val effective_date: String?,
        val expire_date: String?,
        val lat: String?,
        val lng: String?,
        val manage_status: String?
)
