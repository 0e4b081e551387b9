/*
 * Binds one customer search result per row: name, phone, project name and status, plus a
 * house-info label that appears only when that info is present. Clicks on the row's container are
 * registered as child clicks, so the adapter's owner handles them through its item-child click
 * listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo

import java.util.ArrayList

class SearchCustomerByNameAdapter(data: ArrayList<SearchCustomerInfo>) :
        BaseModelAdapter<SearchCustomerInfo>(R.layout.item_search_customer_name, data) {
    override fun convert(helper: BaseViewHolder?, item: SearchCustomerInfo) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_customer_manager_name, item.customer_name)
                ?.setText(R.id.tv_customer_manager_phone, item.customer_phone)
                ?.setText(R.id.tv_customer_manager_pj, item.project_name)
                ?.setText(R.id.tv_customer_manager_state, item.status)
                ?.addOnClickListener(R.id.ll_container)

        // setVisible(false) makes the label invisible but keeps its space; both branches set
        // visibility because rows are recycled.
        if (item.house_info.isNullOrEmpty()) {
            helper?.setVisible(R.id.tv_house_number, false)
        } else {
            helper?.setText(R.id.tv_house_number, item.house_info)
            helper?.setVisible(R.id.tv_house_number, true)
        }
    }
}
