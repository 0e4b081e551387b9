package com.meltevik.module_performance.mvp.model.entity

/**
 * Totals are nullable strings and need parsing and null checks before summing. A null store_list
 * is not the same as an empty one.
 */
data class ProjectPerformance(
        val project_name: String?,//(String, optional): 项目名称 ,
        val create_time: String?,//(String, optional): 创建时间 ,
        val on_days: String?,//(String, optional): 在盘天数 ,
        val baobei_total: String?,//(String, optional): 累计报备 ,
        val report_total: String?,//(String, optional): 报备人 ,
        val daofang_total: String?,//(String, optional): 累计到访 ,
        val rengou_total: String?,//(String, optional): 累计认购 ,
        val qianyue_total: String?,//(String, optional): 累计签约 ,
        val store_list: List<Store>?
)
