package com.meltevik.module_performance.mvp.model.entity

/**
 * Going by the field notes, project_name holds the store name. The totals are nullable strings
 * that need parsing.
 */
data class ProjectPerformanceBean(
        val project_id: String?,//(String, optional): 门店项目id ,
        val project_name: String?,//(String, optional): 门店名字 ,
        val baobei_total: String?,//(String, optional): 累计报备 ,
        val report_total: String?,//(String, optional): 报备人 ,
        val daofang_total: String?,//(String, optional): 累计到访 ,
        val rengou_total: String?,//(String, optional): 累计认购 ,
        val qianyue_total: String?//(String, optional): 累计签约
)
