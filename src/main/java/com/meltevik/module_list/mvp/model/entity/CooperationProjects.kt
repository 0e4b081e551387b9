/*
 * Holds one project record in which every field, including prices, counts and distance, is a
 * nullable String, so callers must parse values and handle null themselves.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * As a data class, equality and copy use all fields.
 */
data class CooperationProjects(
        val company_id: String?,
        val project_id: String?,
        val project_name: String?,
        val project_order: String?,
        val category: String?,
        val is_hezuo: String?,
        val project_status: String?,
        val project_image: String?,
        val cur_price: String?,
        val number: String?,
        val commission: String?,
        val daofang_num: String?,
        val i5number: String?,
        val live3d: String?,
        val baobei_total: String?,
        val report_total: String?,
        val daofang_total: String?,
        val rengou_total: String?,
        val qianyue_total: String?,
        val distance: String?,
        val num_display: String?
)
