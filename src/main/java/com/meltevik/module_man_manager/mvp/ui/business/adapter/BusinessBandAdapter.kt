/*
 * Fills the same store row layout as BindListAdapter, but adds "m" to the distance, so "350" is
 * shown as "350m". The name and address are set unchanged, and no child click ids are registered,
 * so rows only respond to whatever item click the owning screen sets.
 */
package com.meltevik.module_man_manager.mvp.ui.business.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyListBean

class BusinessBandAdapter(data: ArrayList<BindAgencyListBean>) : BaseModelAdapter<BindAgencyListBean>(R.layout.item_store_business_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: BindAgencyListBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_program_name, item.dbo_ajk_crm_store_name)
        helper?.setText(R.id.tv_program_address, item.dbo_ajk_crm_store_address)
        helper?.setText(R.id.tv_program_distance, item.distance + "m")
    }
}
