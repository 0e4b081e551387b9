/*
 * Fills a broker row with the broker's name and, next to it, the store wrapped in parentheses, so
 * store "A" is shown as "(A)". No child click ids are registered.
 */
package com.meltevik.module_man_manager.mvp.ui.business.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerBean

class BusinessBrokerAdapter(data: ArrayList<BusinessBrokerBean>) : BaseModelAdapter<BusinessBrokerBean>(R.layout.item_business_broker, data) {
    override fun convert(helper: BaseViewHolder?, item: BusinessBrokerBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tvBrokerName, item.broker_name)?.setText(R.id.tvBrokerStore, "(${item.store})")
    }
}
