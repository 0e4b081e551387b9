package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.CustomerVerify

class CustomerVerifyAdapter(data: ArrayList<CustomerVerify>) :
        BaseModelAdapter<CustomerVerify>(R.layout.item_customer_verify, data) {

    override fun convert(holder: BaseViewHolder?, item: CustomerVerify) {
        super.convert(holder, item)
        // The option block shows only for the roles "XMZY" and "XMZG". With no user info it stays
        // hidden.
        holder?.a(com.meltevik.manager.customer.R.id.tv_customer_name, item.customer_name)
                ?.a(com.meltevik.manager.customer.R.id.tv_customer_phone, item.customer_phone)
                ?.a(com.meltevik.manager.customer.R.id.tv_customer_project, item.project_name)
                ?.a(com.meltevik.manager.customer.R.id.tv_customer_date, item.create_time)
                ?.a(com.meltevik.manager.customer.R.id.tv_customer_jjr, item.broker_name)
                ?.a(com.meltevik.manager.customer.R.id.tv_jjr_phone, item.broker_phone)
                ?.a(com.meltevik.manager.customer.R.id.tv_jjr_store, item.company)
                ?.r(R.id.llOption, ManagerApplication.ourInstance.userInfo?.role == "XMZY" || ManagerApplication.ourInstance.userInfo?.role == "XMZG")
                ?.eX(R.id.tv_customer_phone)
                ?.eX(R.id.tv_jjr_phone)
                ?.eX(R.id.tv_copy)
                ?.eX(R.id.llVain)
                ?.eX(R.id.llValid)
                ?.eX(R.id.ll_content)
        // The phone is highlighted only when customer_phone_switch is exactly "1". Any other
        // value, null included, leaves it grey.
        when {
            item.customer_phone_switch == "1" -> {
                holder?.aQ(R.id.tv_customer_phone, mContext.resources.getColor(R.color.color_5A85FC))
            }
            else -> {
                holder?.aQ(R.id.tv_customer_phone, mContext.resources.getColor(com.meltevik.manager.customer.R.color.fontColor_999EAD))
            }
        }
    }

}
