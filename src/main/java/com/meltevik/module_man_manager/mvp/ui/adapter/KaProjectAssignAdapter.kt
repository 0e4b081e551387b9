/*
 * Binds each project entry to a row with its data_name and a checkbox image picked from isSelect,
 * and reports taps on the whole row through the child click listener.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.LouPanInfo

class KaProjectAssignAdapter(data: ArrayList<LouPanInfo>) : BaseModelAdapter<LouPanInfo>(R.layout.item_ka_brand_assign_project, data) {
    override fun convert(helper: BaseViewHolder?, item: LouPanInfo) {
        super.convert(helper, item)
        helper?.setText(R.id.tvKaProjectAssign, item.data_name)
                ?.addOnClickListener(R.id.rlItemProjectList)
        // Both branches set the image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect) {
            helper?.setImageResource(R.id.ivCheckBoxChoose, R.mipmap.cbx_select)
        } else {
            helper?.setImageResource(R.id.ivCheckBoxChoose, R.mipmap.cbx_nor)
        }
    }
}
