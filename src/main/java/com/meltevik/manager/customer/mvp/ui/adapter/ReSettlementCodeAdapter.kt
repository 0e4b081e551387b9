/*
 * Binds each ReInvoiceDetailBean into an item_order_settlement_del row. The invoice code, invoice
 * number, total amount formatted by formatPrice and issue time are set first. Then each of the
 * time, code and number values is hidden together with its label when that field is null or empty.
 * The amount is set on every row and is never hidden.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceDetailBean

class ReSettlementCodeAdapter(data: ArrayList<ReInvoiceDetailBean>) : BaseModelAdapter<ReInvoiceDetailBean>(R.layout.item_order_settlement_del, data) {



    override fun convert(helper: BaseViewHolder?, item: ReInvoiceDetailBean) {
        // The base adapter's convert runs first, so the field bindings below are applied on top of
        // whatever it set.
        super.convert(helper, item)

        //发票代码
        helper?.setText(R.id.tv_operation_region,item?.invoice_code)
            //发票号码
        ?.setText(R.id.tv_operation_preparation,item?.invoice_number)
            ?.setText(R.id.tvTicketPrice,item.total_amount?.formatPrice())//金额
            ?.setText(R.id.tv_invoice_time,item.invoice_issued_at)//开票时间


        // setGone(id, false) makes the view GONE and true makes it visible, so an
        // invoice_issued_at of null or "" hides both the time value and its label.
        if (item?.invoice_issued_at.isNullOrEmpty()){
            helper?.setGone(R.id.tv_invoice_time,false)
            helper?.setGone(R.id.tv_invoice_time_label,false)
        }else{
            helper?.setGone(R.id.tv_invoice_time,true)
            helper?.setGone(R.id.tv_invoice_time_label,true)
        }

        // The code view and its label show only when invoice_code is present.
        if (item.invoice_code.isNullOrEmpty()){
            helper?.setGone(R.id.order_number,false)
            helper?.setGone(R.id.tv_operation_region,false)
        }else{
            helper?.setGone(R.id.order_number,true)
            helper?.setGone(R.id.tv_operation_region,true)
        }

        // The number view and its label show only when invoice_number is present.
        if (item.invoice_number.isNullOrEmpty()){
            helper?.setGone(R.id.total_amount,false)
            helper?.setGone(R.id.tv_operation_preparation,false)
        }else{
            helper?.setGone(R.id.total_amount,true)
            helper?.setGone(R.id.tv_operation_preparation,true)
        }
    }
}
