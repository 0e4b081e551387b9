package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.BrokerBean

class BrokerAdapter(data: ArrayList<BrokerBean>) : BaseModelAdapter<BrokerBean>(R.layout.item_expand_commissioner_broker, data) {

    override fun convert(helper: BaseViewHolder?, item: BrokerBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_broker_name, item.broker_name)?.setText(R.id.tv_broker_date, item.create_time)?.setText(R.id.tv_store_name, item.company)
        // Both branches call setGone, so a recycled row never keeps the previous broker's iv_telephone
        // state. False goes in when broker_phone is null or empty.
        if (item.broker_phone.isNullOrEmpty()) {
            helper?.setGone(R.id.iv_telephone, false)
        } else {
            helper?.setGone(R.id.iv_telephone, true)
        }
        helper?.addOnClickListener(R.id.iv_telephone)?.addOnClickListener(R.id.rl_container_broker)
    }
}
