/*
 * Carries one project's listing fields, nearly all as non-null Strings, including the counts and
 * price.
 */
package com.meltevik.commonsdk.bean

/**
 * report_total is the only nullable field, so readers must handle null there, while every other
 * value is required when the object is built.
 */
data class Project(val project_id: String,
                   val project_name: String,
                   val project_image: String,
                   val cur_price: String,
                   val number: String,
                   val i5number: String,
                   val live3d: String,
                   val baobei_total: String,
                   val report_total: String?,
                   val daofang_total: String,
                   val rengou_total: String,
                   val qianyue_total: String,
                   val distance: String,
                   val num_display: String,
                   val category: String
)
