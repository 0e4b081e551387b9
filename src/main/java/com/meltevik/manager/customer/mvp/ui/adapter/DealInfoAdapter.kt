/*
 * Binds each DealOrderDetailInfo to one item_deal_info row, filling customer, project, date and
 * modify-type text. The date pairs are hidden when their values are empty. The phone field and the
 * whole row are registered as child click targets, so taps reach the adapter's item-child click
 * listener, and the phone colour follows a per-item switch.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DealOrderDetailInfo

class DealInfoAdapter(data: ArrayList<DealOrderDetailInfo>) : BaseModelAdapter<DealOrderDetailInfo>(R.layout.item_deal_info, data) {
    override fun convert(helper: BaseViewHolder?, item: DealOrderDetailInfo) {
        super.convert(helper, item)
        // The chain works because each BaseViewHolder setter returns the holder; the safe calls
        // stop it all if helper is null.
        helper?.setText(R.id.tv_customer_info, item.customer_name)
                ?.setText(R.id.tv_customer_id, item.customer_id)
                ?.setText(R.id.tv_deal_customer_phone, item.customer_phone)
                ?.setText(R.id.tv_initiation_date, item.latest_sub_time)
                ?.setText(R.id.tv_intent_project, item.project_name)
                ?.setText(R.id.tv_audit_date, item.audit_time)
                ?.setText(R.id.tv_modify_mode, item.modify_type)
                ?.setVisible(R.id.tv_hint_audit_date, !item.audit_time.isNullOrEmpty())
                ?.setVisible(R.id.tv_audit_date, !item.audit_time.isNullOrEmpty())
                ?.setVisible(R.id.tv_hint_initiation_date, !item.latest_sub_time.isNullOrEmpty())
                ?.setVisible(R.id.tv_initiation_date, !item.latest_sub_time.isNullOrEmpty())
                ?.addOnClickListener(R.id.tv_deal_customer_phone)
                ?.addOnClickListener(R.id.rl_deal_info)
        // Only the value "1" gives the highlight colour; any other value, including null, falls
        // back to the plain font colour.
        if (item.customer_phone_switch == "1") {
            helper?.setTextColor(R.id.tv_deal_customer_phone, mContext.resources.getColor(R.color.color_5A85FC))
        } else {
            helper?.setTextColor(R.id.tv_deal_customer_phone, mContext.resources.getColor(R.color.fontColor_4C556E))
        }
    }

}
