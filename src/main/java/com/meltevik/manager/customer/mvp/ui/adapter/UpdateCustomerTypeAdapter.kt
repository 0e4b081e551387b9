/*
 * Binds each CustomerTypeItem as a row showing its name and pay date. A child click is registered
 * on the date view so the host can react to it. When the date is null or empty, the row shows 请选择
 * in a grey placeholder colour.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem

/**
 *  @描述：        更改客户类型支付信息列表
 */
class UpdateCustomerTypeAdapter(data: ArrayList<CustomerTypeItem>) :
        BaseModelAdapter<CustomerTypeItem>(R.layout.item_update_customer_type, data) {
    override fun convert(holder: BaseViewHolder?, item: CustomerTypeItem) {
        super.convert(holder, item)

        holder?.setText(R.id.etUpdatePayStatus, item.name)
                ?.setText(R.id.tvUpdatePayDate, item.date)
                ?.addOnClickListener(R.id.tvUpdatePayDate)


        // The placeholder text overwrites the date set just above.
        if (item.date.isNullOrEmpty()) {
            holder?.setTextColor(R.id.tvUpdatePayDate, ContextCompat.getColor(mContext, R.color.fontColor_999EAD))
                    ?.setText(R.id.tvUpdatePayDate, "请选择")
        } else {
            // The dark colour is set explicitly because a recycled row may still carry the grey
            // placeholder colour.
            holder?.setTextColor(R.id.tvUpdatePayDate, ContextCompat.getColor(mContext, R.color.fontColor_4C556E))
        }
    }
}
