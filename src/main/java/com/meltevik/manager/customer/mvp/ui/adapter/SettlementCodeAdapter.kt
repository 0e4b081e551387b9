/*
 * Binds invoice rows for an order settlement: invoice code, invoice number, total amount and
 * invoice date. Each of the three optional fields hides its value view together with a companion
 * view when it is null or empty, and shows both again otherwise.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.Ticket

import java.util.ArrayList

class SettlementCodeAdapter(data: ArrayList<Ticket>) : BaseModelAdapter<Ticket>(R.layout.item_order_settlement_del, data) {
    override fun convert(helper: BaseViewHolder?, item: Ticket) {
        super.convert(helper, item)
        // Text is set before visibility, so an empty value is written and then hidden; the total
        // amount is shown whether or not it is empty.
        helper?.setText(R.id.tv_operation_region, item.invoice_code)
            ?.setText(R.id.tv_operation_preparation, item.invoice_number)
            ?.setText(R.id.tvTicketPrice, item.total_amount)
            ?.setText(R.id.tv_invoice_time, item.invoice_date)
            //是否显示开票日期
        if (item.invoice_date.isNullOrEmpty()) {
            // setGone(id, false) sets GONE, so hidden views take no space. The else branch must
            // show them again because a recycled row may have been hidden by an earlier item.
            helper?.setGone(R.id.tv_invoice_time, false)
            helper?.setGone(R.id.tv_invoice_time_label, false)
        } else {
            helper?.setGone(R.id.tv_invoice_time, true)
            helper?.setGone(R.id.tv_invoice_time_label, true)
        }
        //是否显示发票代码
        if (item.invoice_code.isNullOrEmpty()) {
            // This is keyed on invoice_code, which tv_operation_region shows, and switches
            // order_number and tv_operation_region together.
            helper?.setGone(R.id.order_number, false)
            helper?.setGone(R.id.tv_operation_region, false)
        } else {
            helper?.setGone(R.id.order_number, true)
            helper?.setGone(R.id.tv_operation_region, true)
        }
        //是否显示发票号码
        if (item.invoice_number.isNullOrEmpty()) {
            // This is keyed on invoice_number, which tv_operation_preparation shows, and switches
            // total_amount and tv_operation_preparation together.
            helper?.setGone(R.id.total_amount, false)
            helper?.setGone(R.id.tv_operation_preparation, false)
        } else {
            helper?.setGone(R.id.total_amount, true)
            helper?.setGone(R.id.tv_operation_preparation, true)
        }
    }
}
