/*
 * Shows read-only rows from a KaBuildingTree list: project name, contact name and phone. Each
 * field is replaced by "暂无" when it is an empty string.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.KaBuildingTree

class KaBrandTreeBuildingAdapter(data: ArrayList<KaBuildingTree>) :
        BaseModelAdapter<KaBuildingTree>(R.layout.item_ka_brand_tree_building, data) {

    override fun convert(helper: BaseViewHolder?, item: KaBuildingTree) {
        super.convert(helper, item)
        helper?.setText(R.id.tvKaTreeBuildingName,
                if (item.project_name != "") {
                    item.project_name
                } else {
                    "暂无"
                })
        helper?.setText(R.id.tvKaTreeContactName,
                        if (item.name != "") {
                            item.name
                        } else {
                            "暂无"
                        })
        helper?.setText(R.id.tvKaTreeContactPhone,
                        if (item.telephone != "") {
                            item.telephone
                        } else {
                            "暂无"
                        })
        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
        // position 2 does not.
        helper?.setGone(R.id.vBottomDecoration, !(helper.layoutPosition == data.size - 1))
    }
}
