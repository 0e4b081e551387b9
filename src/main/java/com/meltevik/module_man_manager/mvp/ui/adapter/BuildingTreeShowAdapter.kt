/*
 * Fills one row per BuildingInputTree with its position plus a full-width colon, its name and its
 * telephone.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInputTree

class BuildingTreeShowAdapter(data: ArrayList<BuildingInputTree>) : BaseModelAdapter<BuildingInputTree>(R.layout.item_building_tree_show, data) {

    override fun convert(helper: BaseViewHolder?, item: BuildingInputTree) {
        super.convert(helper, item)
        // An empty name or phone shows 暂无 instead; only an exactly empty string counts, so spaces
        // pass through.
        helper?.setText(R.id.tvTreeShowPosition, "${item.position}：")
                ?.setText(R.id.tvTreeShowName, if (item.name != "") item.name else "暂无")
                ?.setText(R.id.tvTreeShowPhone, if (item.telephone != "") item.telephone else "暂无")
    }
}
