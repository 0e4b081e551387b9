/*
 * Binds each StoreBean to an item_store row. It fills the area–plate line, store name, create time
 * and company name, registers rl_container for child clicks, and shows six totals as tags in a
 * TagGroup.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.StoreBean

/**
 * @Description 门店adapter
 */
class StoreAdapter(data: ArrayList<StoreBean>) : BaseModelAdapter<StoreBean>(R.layout.item_store, data) {
    override fun convert(helper: BaseViewHolder?, item: StoreBean) {
        super.convert(helper, item)
        // When both parts are present they are joined with a dash, so area "A" and plate "B" give
        // "A-B". Otherwise the next check concatenates whatever is non-null, so only "A" gives "A"
        // and neither gives an empty line.
        if (!item.area.isNullOrEmpty() && !item.plate.isNullOrEmpty())
            helper?.setText(R.id.tv_area_plate_store, item.area + "-" + item.plate)
        if(item.area.isNullOrEmpty() || item.plate.isNullOrEmpty()) {
            helper?.setText(R.id.tv_area_plate_store, (item.area ?: "") + (item.plate ?: ""))
        }
        helper?.setText(R.id.tv_store_name, item.store_name)?.setText(R.id.tv_create_time, item.create_time)?.setText(R.id.tv_store_name_store, item.company_name)?.addOnClickListener(R.id.rl_container)
        var tagGroup: TagGroup? = helper?.getView(R.id.tag_store) as TagGroup?

        var text = arrayOf(item.baobei_total, item.report_total.toString(), item.daofang_total,
                item.rengou_total, item.qianyue_total, item.bind_total)
        tagGroup?.setTags(*text)
    }
}
