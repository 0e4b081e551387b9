/*
 * Binds customer search results into rows showing name, phone, project, status and, when present,
 * house information. Taps on ll_container are registered as child clicks for the adapter's
 * item-child click listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.AncientSearchData

class OrderSearchAdapter(data: ArrayList<AncientSearchData>) : BaseModelAdapter<AncientSearchData>(R.layout.item_search_customer_name, data) {
    override fun convert(helper: BaseViewHolder?, item: AncientSearchData) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_customer_manager_name, item.customer_name)
                ?.setText(R.id.tv_customer_manager_phone, item.customer_phone)
                ?.setText(R.id.tv_customer_manager_pj, item.project_name)
                ?.setText(R.id.tv_customer_manager_state, item.status)
                ?.addOnClickListener(R.id.ll_container)
        // House info is shown only when it is non-empty. setVisible(false) hides the view but
        // keeps its space, and both branches set visibility because rows are recycled.
        if (item.house_info.isNullOrEmpty()) {
            helper?.setVisible(R.id.tv_house_number,false)
        } else {
            helper?.setText(R.id.tv_house_number, item.house_info)
            helper?.setVisible(R.id.tv_house_number,true)
        }

    }

}
