/*
 * Binds each DeveloperInfo to a row with its name and a select icon, with the selected state
 * coming from the item's isSelect flag. setSingleSelectDeveloper rewrites those flags so that at
 * most one entry is selected, and the list must then be redrawn for the change to show.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DeveloperInfo

/**
 * @description 项目公司适配器
 */
class DeveloperAdapter(data: ArrayList<DeveloperInfo>) : BaseQuickAdapter<DeveloperInfo, BaseViewHolder>(R.layout.item_developer, data) {

    override fun convert(helper: BaseViewHolder?, info: DeveloperInfo?) {
        helper?.setText(R.id.tv_developer_name, info?.developer_name)
                ?.addOnClickListener(R.id.iv_developer_select)

        // A null item falls into the else branch and is drawn as selected.
        if (info != null && !info.isSelect) {
            helper?.setImageResource(R.id.iv_developer_select, R.mipmap.ic_developer_unselected)
            helper?.setTextColor(R.id.tv_developer_name, mContext.resources.getColor(R.color.fontColor_999EAD))
        } else {
            helper?.setImageResource(R.id.iv_developer_select, R.mipmap.ic_developer_selected)
            helper?.setTextColor(R.id.tv_developer_name, mContext.resources.getColor(R.color.fontColor_4C556E))
        }
    }

    /**
     * Marks only the entry whose index equals position; a position outside the list clears every
     * flag. It changes the given list only and does not notify the adapter.
     */
    fun setSingleSelectDeveloper(position: Int, developers: ArrayList<DeveloperInfo>) {
        var index = 0
        developers.forEach {
            it.isSelect = position == index
            index++
        }
    }

}
