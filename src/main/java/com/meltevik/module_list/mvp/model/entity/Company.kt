/*
 * Immutable record of one company and its counts, with every field a nullable string.
 */
package com.meltevik.module_list.mvp.model.entity

/**
 * Counts such as jjr_num, store_num and the fields ending in _total are strings, so summing or
 * comparing them needs a null check and parsing first.
 */
data class Company(val company_id: String?,
                   val company_name: String?,
                   val company_co_type: String?,
                   val effective_date: String?,
                   val jjr_num: String?,
                   val store_num: String?,
                   val manage_status: String?,
                   val area: String?,
                   val plate: String?,
                   val baobei_total: String?,
                   val report_total: String?,
                   val daofang_total: String?,
                   val rengou_total: String?,
                   val qianyue_total: String?,
                   val bind_total: String?)
