/*
 * Binds one agent entry of a store's detail list: the weekly report value when present, the name,
 * the creation date, a TagGroup of five figures and a phone icon shown only when a number exists.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.sub
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.JjrLists

/**
 * 门店详情
 */
class StoreDetailAdapter : BaseModelAdapter<JjrLists> {
    constructor(data: ArrayList<JjrLists>) : super(R.layout.item_store_detail, data)

    override fun convert(helper: BaseViewHolder?, item: JjrLists) {
        super.convert(helper, item)
        // A null baobei_week removes both the value and its hint with GONE. Otherwise both are
        // shown, and the value is passed through the sub extension with 5.
        if (item.baobei_week == null) {
            helper?.setGone(R.id.tv_store_bb, false)
            helper?.setGone(R.id.tv_hint_week_day, false)
        } else {
            helper?.setGone(R.id.tv_store_bb, true)
            helper?.setGone(R.id.tv_hint_week_day, true)
            helper?.setText(R.id.tv_store_bb, item.baobei_week.sub(5))
        }
        helper?.setText(R.id.tv_store_name, item.name)
                ?.setText(R.id.tv_store_date, item.create_time?.replace("-", "/"))
        val tag_store = helper?.getView<TagGroup>(R.id.tag_store)
        val list = arrayOf(item.baobei_total, item.report_total.toString(), item.daofang_total, item.rengou_total, item.qianyue_total)
        tag_store?.setTags(*list)

        // A null or empty cellphone hides the icon with INVISIBLE, so it keeps its space.
        // Otherwise the icon is shown and registered for child clicks.
        if (item.cellphone.isNullOrEmpty()) {
            helper?.setVisible(R.id.iv_cellphone, false)
        } else {
            helper?.setVisible(R.id.iv_cellphone, true)
                    ?.addOnClickListener(R.id.iv_cellphone)
        }

    }
}
