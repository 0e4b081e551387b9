/*
 * Lists developer entries, each with a name and a selection icon, and supports single choice by
 * rewriting the isSelect flag on every entry.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.Constructor

import java.util.ArrayList

class ReDeveloperAdapter(data: ArrayList<Constructor>) : BaseQuickAdapter<Constructor, BaseViewHolder>(R.layout.item_developer, data) {
    override fun convert(helper: BaseViewHolder?, item: Constructor?) {
        helper?.setText(R.id.tv_developer_name, item?.name)
                ?.addOnClickListener(R.id.iv_developer_select)
        // Only an explicit false gives the unselected icon and grey text; true or a null item gets
        // the selected look.
        if (item?.isSelect == false) {
            helper?.setImageResource(R.id.iv_developer_select, R.mipmap.ic_developer_unselected)
            helper?.setTextColor(R.id.tv_developer_name, mContext.resources.getColor(R.color.fontColor_999EAD))
        } else {
            helper?.setImageResource(R.id.iv_developer_select, R.mipmap.ic_developer_selected)
            helper?.setTextColor(R.id.tv_developer_name, mContext.resources.getColor(R.color.fontColor_4C556E))
        }
    }

    /**
     * Sets isSelect to true only at the given index and to false everywhere else. For example,
     * position 2 among four entries gives false, false, true, false, and an out-of-range position
     * clears every flag. It changes only the flags and does not refresh the list itself.
     */
    fun setSingleSelectDeveloper(position: Int, developers: ArrayList<Constructor>) {
        var n = 0
        developers.forEach {
            if (position == n) {
                it.isSelect = true
            } else {
                it.isSelect = false
            }
            n++
        }
    }

}
