/*
 * Fills a store row with the name, address and distance exactly as received, with no unit added.
 * It shares its layout with BusinessBandAdapter, which differs only by appending "m" to the
 * distance. No child click ids are registered.
 */
package com.meltevik.module_man_manager.mvp.ui.business.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyListBean

class BindListAdapter(data: ArrayList<BindAgencyListBean>) :BaseModelAdapter<BindAgencyListBean>(R.layout.item_store_business_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: BindAgencyListBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_program_name, item.dbo_ajk_crm_store_name)
        helper?.setText(R.id.tv_program_address, item.dbo_ajk_crm_store_address)
        helper?.setText(R.id.tv_program_distance, item.distance)
    }
}
