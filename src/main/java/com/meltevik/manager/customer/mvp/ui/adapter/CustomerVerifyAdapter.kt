/*
 * Binds each CustomerVerify to a card showing customer, project, date and broker details. It
 * registers phone numbers, copy, void/valid options and the content block as child click targets,
 * so the click handling set on this adapter can act on them. The customer phone colour follows
 * customer_phone_switch.
 */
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
        // The option bar shows only when the logged-in user's role is "XMZY" or "XMZG". A null
        // userInfo makes both comparisons false, which hides it.
        holder?.setText(com.meltevik.manager.customer.R.id.tv_customer_name, item.customer_name)
                ?.setText(com.meltevik.manager.customer.R.id.tv_customer_phone, item.customer_phone)
                ?.setText(com.meltevik.manager.customer.R.id.tv_customer_project, item.project_name)
                ?.setText(com.meltevik.manager.customer.R.id.tv_customer_date, item.create_time)
                ?.setText(com.meltevik.manager.customer.R.id.tv_customer_jjr, item.broker_name)
                ?.setText(com.meltevik.manager.customer.R.id.tv_jjr_phone, item.broker_phone)
                ?.setText(com.meltevik.manager.customer.R.id.tv_jjr_store, item.company)
                ?.setGone(R.id.llOption, ManagerApplication.ourInstance.userInfo?.role == "XMZY" || ManagerApplication.ourInstance.userInfo?.role == "XMZG")
                ?.addOnClickListener(R.id.tv_customer_phone)
                ?.addOnClickListener(R.id.tv_jjr_phone)
                ?.addOnClickListener(R.id.tv_copy)
                ?.addOnClickListener(R.id.llVain)
                ?.addOnClickListener(R.id.llValid)
                ?.addOnClickListener(R.id.ll_content)
        // A switch value of "1" uses color_5A85FC and anything else, null included, uses
        // fontColor_999EAD. Both branches set a colour, so recycled rows never keep the other one.
        when {
            item.customer_phone_switch == "1" -> {
                holder?.setTextColor(R.id.tv_customer_phone, mContext.resources.getColor(R.color.color_5A85FC))
            }
            else -> {
                holder?.setTextColor(R.id.tv_customer_phone, mContext.resources.getColor(com.meltevik.manager.customer.R.color.fontColor_999EAD))
            }
        }
    }

}
