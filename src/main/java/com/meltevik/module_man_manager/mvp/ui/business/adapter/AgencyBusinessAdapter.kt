/*
 * Fills one business-lead row with the store name, address and distance text. The visibility of
 * the visit and navigation bar depends on whether the current user's role differs from "TZJL"; a
 * null userInfo gives a null role, which counts as differing. It registers the three child click
 * ids that StoreBusinessListFragment handles by view id.
 */
package com.meltevik.module_man_manager.mvp.ui.business.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessBean

class AgencyBusinessAdapter(data: ArrayList<AgencyBusinessBean>) : BaseModelAdapter<AgencyBusinessBean>(R.layout.item_agency_business, data) {
    override fun convert(helper: BaseViewHolder?, item: AgencyBusinessBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_company, item.dbo_ajk_crm_store_name)
                ?.setText(R.id.tv_store, item.dbo_ajk_crm_store_address)
                ?.setText(R.id.tv_distance, item.distance)
                ?.setGone(R.id.ll_visit_navigation, ManagerApplication.getOurInstance().userInfo?.role != "TZJL")?.addOnClickListener(R.id.tv_visit)
                ?.addOnClickListener(R.id.tv_navigation)
                ?.addOnClickListener(R.id.ll_content)
    }
}
