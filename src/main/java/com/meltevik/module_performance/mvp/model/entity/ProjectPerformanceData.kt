/*
 * Carries five string totals together with a list of ProjectPerformanceBean entries.
 */
package com.meltevik.module_performance.mvp.model.entity

/**
 * Each total may be null, but project_lists may not.
 */
data class ProjectPerformanceData(
        val baobei_total:String?,
        val report_total:String?,
        val daofang_total:String?,
        val rengou_total:String?,
        val qianyue_total:String?,
        val project_lists:MutableList<ProjectPerformanceBean>
)
