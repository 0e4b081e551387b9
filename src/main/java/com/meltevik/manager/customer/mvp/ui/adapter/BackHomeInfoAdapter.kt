/*
 * Binds each BackHomeBean to an item_back_home row: order, customer and building text are filled
 * in, each of the three date rows is shown only when its time is present, and the phone text is
 * colored by whether it is masked. Clicks on the phone and on the whole info block are registered
 * as child clicks, so the owning screen receives them through the adapter's child-click listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.BackHomeBean

import java.util.ArrayList

/**
* 描述:回款信息适配器
 */
class BackHomeInfoAdapter(data: ArrayList<BackHomeBean>) : BaseModelAdapter<BackHomeBean>(R.layout.item_back_home, data) {

    override fun convert(holder: BaseViewHolder?, item: BackHomeBean) {
        super.convert(holder, item)
        // A null or empty customer_id shows 暂无. The primary-audit row needs both a non-empty time
        // and refund_status exactly "PRIMARY_PASSED", so a time paired with any other status still
        // hides it; the other two date rows depend only on their own time.
        holder?.setText(R.id.tv_customer_id, item.order_id)
                ?.setText(R.id.tv_cus_id, if (item.customer_id.isNullOrEmpty()) "暂无" else item.customer_id)
                ?.setText(R.id.tv_customer_name, item.customer_name)
                ?.setText(R.id.tv_phone, item.customer_phone)
                ?.setText(R.id.tv_yx_loft, item.buildings_name)
                ?.setText(R.id.tv_fq_date, item.pending_at)
                ?.setGone(R.id.ly_fq_date, !item.pending_at.isNullOrEmpty())
                ?.setText(R.id.tv_ns_date, item.primary_audit_at)
                ?.setGone(R.id.ly_ns_date, !item.primary_audit_at.isNullOrEmpty() && item.refund_status == "PRIMARY_PASSED")
                ?.setText(R.id.tv_sh_date, item.final_audit_at)
                ?.setGone(R.id.ly_sh_date, !item.final_audit_at.isNullOrEmpty())
                ?.addOnClickListener(R.id.tv_phone)
                ?.addOnClickListener(R.id.ly_back_home_info)
        // Masked numbers (containing "*") are shown in the plain text color
        if (item.customer_phone != null) {
            // A null phone skips both branches, so the row keeps whatever text color it already
            // had.
            if (item.customer_phone?.contains("*") != true) {
                holder?.setTextColor(R.id.tv_phone, mContext.resources.getColor(R.color.color_5A85FC))
            } else {
                holder?.setTextColor(R.id.tv_phone, mContext.resources.getColor(R.color.fontColor_4C556E))
            }
        }
    }
}
