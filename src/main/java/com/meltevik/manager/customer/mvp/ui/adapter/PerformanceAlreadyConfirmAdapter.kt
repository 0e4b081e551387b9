/*
 * Shows confirmed commission records, one row each, with the amount price-formatted and the order
 * number and dates shown as received.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.PerformanceAlreadyConfirmBean

/**
 * @说明:业绩管理  已确认提成列表
 */
open class PerformanceAlreadyConfirmAdapter(data: ArrayList<PerformanceAlreadyConfirmBean>) : BaseModelAdapter<PerformanceAlreadyConfirmBean>(R.layout.item_performance_already_confirm,data) {
    override fun convert(helper: BaseViewHolder?, item: PerformanceAlreadyConfirmBean) {
        super.convert(helper, item)
        // When confirm_amount is null or empty, tvConfirmPrice is cleared.
        if (item.confirm_amount.isNullOrEmpty().not()){
            helper?.setText(R.id.tvConfirmPrice,item.confirm_amount?.formatPrice())
        } else {
            helper?.setText(R.id.tvConfirmPrice,"")
        }
        // The submit id and both dates are shown as given, and a tap anywhere on the
        // llAlreadyConfirm container goes to the adapter's child-click listener.
        helper?.setText(R.id.tvConfirmOrderNumber,item.submit_id)
                ?.setText(R.id.tvConfirmDate,item.confirm_at)
                ?.setText(R.id.tvSubmitDate,item.created_at)
                ?.addOnClickListener(R.id.llAlreadyConfirm)
    }
}
