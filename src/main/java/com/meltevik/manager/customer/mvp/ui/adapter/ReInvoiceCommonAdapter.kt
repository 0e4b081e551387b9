/*
 * Binds a settlement summary card with the settlement number, the required amount, a time label
 * with its time, and the returned, fractional and pending amounts. The whole ll_invoice_order
 * block is registered as a child click. Each of the three optional amount rows is hidden when its
 * source field is null or empty. Every row's visibility is set on each bind, so recycled cards
 * show or hide correctly.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementCommonBean

import java.util.ArrayList

open class ReInvoiceCommonAdapter(data: ArrayList<ReSettlementCommonBean>) : BaseModelAdapter<ReSettlementCommonBean>(R.layout.item_re_invoice_common, data) {
    override fun convert(helper: BaseViewHolder?, item: ReSettlementCommonBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_order_number, item.settlement_no)
                ?.setText(R.id.tv_settlement_count, (item.settlement_need_amount ?: "").formatPrice())
                ?.setText(R.id.tv_create_time_label, item.time_tag)
                ?.setText(R.id.tv_create_time, item.time)
                ?.setText(R.id.tv_already_back_money, (item.transaction_settled_amount ?: "").formatPrice())
                ?.setText(R.id.tv_fraction_money, (item.settlement_fraction_amount ?: "").formatPrice())
                ?.setText(R.id.tv_wait_back_money, (item.transaction_apply_amount ?: "").formatPrice())
                ?.addOnClickListener(R.id.ll_invoice_order)
        // The boolean passed to setGone means visible: true shows the row and false sets it to
        // GONE. The check reads the raw field, so a null settlement_fraction_amount hides
        // ll_fraction_money even though its text was still set above.
        if (item.settlement_fraction_amount.isNullOrEmpty()) helper?.setGone(R.id.ll_fraction_money, false)
        else helper?.setGone(R.id.ll_fraction_money, true)
        if (item.transaction_settled_amount.isNullOrEmpty()) helper?.setGone(R.id.ll_already_back_money, false)
        else helper?.setGone(R.id.ll_already_back_money, true)
        if (item.transaction_apply_amount.isNullOrEmpty()) helper?.setGone(R.id.ll_wait_back_money, false)
        else helper?.setGone(R.id.ll_wait_back_money, true)
    }
}
