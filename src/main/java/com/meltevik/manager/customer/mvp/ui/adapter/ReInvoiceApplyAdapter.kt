/*
 * Binds one settlement-application row: customer name and phone, order number, the needed, already
 * settled and current amounts, and a selection box. The phone highlight and the cancelled state
 * follow string flags on the bean, and the box follows isSelect. Taps on the phone, label and
 * current-amount views are registered as child clicks for the owner to handle. The class is open,
 * so a subclass can override this binding.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean

import java.util.ArrayList

open class ReInvoiceApplyAdapter(data: ArrayList<ReInvoiceApplyBean>) : BaseModelAdapter<ReInvoiceApplyBean>(R.layout.item_re_invoice_apply, data) {
    override fun convert(helper: BaseViewHolder?, item: ReInvoiceApplyBean) {
        super.convert(helper, item)
        val tvCustomerLabel = helper?.getView<TextView>(R.id.tv_customer_label)
        val tvCustomerName = helper?.getView<TextView>(R.id.tv_customer_name)
        val tvThisSettlement = helper?.getView<TextView>(R.id.tv_this_settlement)
        val tvCustomerPhone = helper?.getView<TextView>(R.id.tv_customer_phone)
        // Only the string "1" highlights the phone; any other value, null included, uses the
        // default colour.
        if (item.customer_phone_switch == "1") {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
        } else {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))

        }
        tvCustomerPhone?.text = item.oc_telephone
        tvCustomerName?.text = item.oc_name
        // Null amounts become empty strings before formatPrice, and 元 is appended to every amount.
        helper?.setText(R.id.tv_settlement, "${(item.oprbcf_pfcbcf_buildings_constructor_need_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_already_settlement, "${(item.oprbcf_pfcbcf_buildings_constructor_settled_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_this_settlement, "${(item.st_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_house_number, item.or_no)
                ?.addOnClickListener(R.id.tv_customer_phone)
                ?.addOnClickListener(R.id.tv_customer_label)
                ?.addOnClickListener(R.id.tv_this_settlement)
        // Unlike the back-money row, this row keeps the checkbox enabled and following isSelect
        // when the order is cancelled. Only the current-amount cell is disabled and loses its
        // arrow.
        if (item.order_cancel == "1") { //已退订
            tvThisSettlement?.isEnabled = false
            tvThisSettlement?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.tag_return_back), null, null, null)
        } else {
            tvThisSettlement?.isEnabled = true
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvThisSettlement?.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.next), null)
        }
        // The unselected state uses graph_nor. Both states are set on every bind so that a
        // recycled row never shows the previous icon.
        if (item.isSelect)
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
        else tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.graph_nor), null, null, null)
    }

}
