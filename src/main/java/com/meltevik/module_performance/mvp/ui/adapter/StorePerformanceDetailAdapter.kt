/*
 * Binds one project row of a store's report performance list: the project name, two click targets
 * and a TagGroup of five figures, with report_total converted by toString.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.Project
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_performance.R

/**
 * 门店报备业绩
 */
class StorePerformanceDetailAdapter : BaseModelAdapter<Project> {
    constructor(data: ArrayList<Project>) : super(R.layout.item_store_performance_detail, data)
    override fun convert(helper: BaseViewHolder?, item: Project) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_store_performance_detail_project_name, item.project_name)
        // tv_detail and the whole ll_store_performance_detail row are registered so the adapter's
        // child-click listener receives taps on either.
        helper?.addOnClickListener(R.id.tv_detail)
                ?.addOnClickListener(R.id.ll_store_performance_detail)
        val tag_pj = helper?.getView<TagGroup>(R.id.tag_store_performance_detail)
        val list = arrayOf(item.baobei_total, item.report_total.toString(), item.daofang_total, item.rengou_total, item.qianyue_total)
        tag_pj?.setTags(*list)
    }
}
