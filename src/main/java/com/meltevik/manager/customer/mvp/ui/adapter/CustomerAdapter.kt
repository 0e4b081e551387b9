/*
 * Binds a Customer to an item_customer row: contact, project and broker text, optional date lines,
 * a QR code icon and phone colors. Whether each optional line is visible follows whether its
 * backing field is filled, and the two phone colors follow per-item switch flags. Both phone
 * views, the QR icon and the row container are registered as child clicks for the owning screen.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.manager.customer.R

import java.util.ArrayList

class CustomerAdapter(data: ArrayList<Customer>) : BaseModelAdapter<Customer>(R.layout.item_customer, data) {

    override fun convert(holder: BaseViewHolder?, item: Customer) {
        super.convert(holder, item)
        // Each labelled date line is built as description, full-width colon, time, so a
        // description "A" with time "T" gives "A：T"; the line is hidden when its time is empty.
        // The QR icon shows only when code is non-null and not the string "0", so null or "0" hide
        // it and "5" shows it. tv_subscribed_out_time is only shown or hidden here, never given
        // text.
        holder?.setText(R.id.tv_customer_name, item.customer_name)
                ?.setText(R.id.tv_customer_phone, item.customer_phone)
                ?.setText(R.id.tv_customer_project, item.project_name)
                ?.setText(R.id.tv_customer_date, item.verify_date)
                ?.setText(R.id.tvCustomerInitial, "${item.sign_offline_desc}：${item.order_sign_offline_at}")
                ?.setText(R.id.tvCustomerSubscribed, "${item.order_subscribed_at_desc}：${item.order_subscribed_at}")
                ?.setText(R.id.tv_customer_jjr, item.broker_name)
                ?.setText(R.id.tv_jjr_phone, item.broker_phone)
                ?.setText(R.id.tv_jjr_store, item.company)
                ?.setText(R.id.tvSignDate, item.qianyue_date)
                ?.setGone(R.id.tvSignDate, !item.qianyue_date.isNullOrEmpty())
                ?.setGone(R.id.tvCustomerInitial, !item.order_sign_offline_at.isNullOrEmpty())
                ?.setGone(R.id.tvCustomerSubscribed, !item.order_subscribed_at.isNullOrEmpty())
                ?.setGone(R.id.ivQrCode, item.code != null && item.code != "0")
                ?.setGone(R.id.tv_subscribed_out_time, !item.osor_workflow_status.isNullOrEmpty())
                ?.addOnClickListener(R.id.tv_customer_phone)
                ?.addOnClickListener(R.id.tv_jjr_phone)
                ?.addOnClickListener(R.id.ivQrCode)
                ?.addOnClickListener(R.id.rl_customer)
        // Only the exact string "1" gives the highlight color 5A85FC; "0", null or any other value
        // gives grey 999EAD.
        if (item.customer_phone_switch == "1") {
            holder?.setTextColor(R.id.tv_customer_phone, mContext.resources.getColor(R.color.color_5A85FC))
        } else {
            holder?.setTextColor(R.id.tv_customer_phone, mContext.resources.getColor(R.color.fontColor_999EAD))
        }
        // The broker phone switch is checked separately from the customer one, so the two phones
        // can differ in color.
        if (item.broker_phone_switch == "1") {
            holder?.setTextColor(R.id.tv_jjr_phone, mContext.resources.getColor(R.color.color_5A85FC))
        } else {
            holder?.setTextColor(R.id.tv_jjr_phone, mContext.resources.getColor(R.color.fontColor_999EAD))
        }
    }
}
