/*
 * Binds one project row: the project name, two click targets and a TagGroup of five performance
 * figures.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.ProjectPerformanceBean

/**
 * 项目业绩
 */
class ProjectPerformanceAdapter : BaseModelAdapter<ProjectPerformanceBean> {
    constructor(data: ArrayList<ProjectPerformanceBean>) : super(R.layout.item_project_performance, data)

    override fun convert(helper: BaseViewHolder?, item: ProjectPerformanceBean) {
        super.convert(helper, item)
        // Registering tv_tv_tv and rl_performance lets the adapter's child-click listener tell
        // taps on either view apart by id.
        helper?.setText(R.id.tv_pj_name, item.project_name)
                ?.addOnClickListener(R.id.tv_tv_tv)
                ?.addOnClickListener(R.id.rl_performance)
        val tag_pj = helper?.getView<TagGroup>(R.id.tag_pj)
        // Only report_total needs toString. The array order sets the order of the tags, and the
        // spread operator passes them to setTags as varargs.
        val list = arrayOf(item.baobei_total, item.report_total.toString(), item.daofang_total, item.rengou_total, item.qianyue_total)
        tag_pj?.setTags(*list)
    }
}
