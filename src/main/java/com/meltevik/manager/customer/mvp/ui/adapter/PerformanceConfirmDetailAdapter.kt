/*
 * Binds commission confirmation detail rows, showing standard and step amounts in three groups: to
 * confirm, already confirmed and this confirmation. Each step row is hidden when its amount is
 * absent or exactly "0.00". A cancelled order gets a tag icon beside the customer name, and the
 * phone number is highlighted and callable only when the entry's phone switch is "1". Every branch
 * sets both outcomes, so a recycled row never keeps the previous entry's state.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.PerformanceConfirmDetailBean
import com.wuba.wmda.autobury.WmdaAgent

/**
 * @说明:确认提成明细
 */
class PerformanceConfirmDetailAdapter(data:ArrayList<PerformanceConfirmDetailBean>) : BaseModelAdapter<PerformanceConfirmDetailBean>(R.layout.item_peformance_confirm_detail,data) {
    override fun convert(helper: BaseViewHolder?, item: PerformanceConfirmDetailBean) {
        super.convert(helper, item)
        val tvCustomerName = helper?.getView<TextView>(R.id.tvCustomerName)
        val tvCustomerPhone = helper?.getView<TextView>(R.id.tvCustomerPhone)
        val llConfirmStep = helper?.getView<LinearLayout>(R.id.llConfirmStep)
        val llAlreadyConfirmStep = helper?.getView<LinearLayout>(R.id.llAlreadyConfirmStep)
        val llThisConfirmStep = helper?.getView<LinearLayout>(R.id.llThisConfirmStep)
        // Only the exact string "0.00" counts as zero, so "0" or "0.0" would still show the row,
        // and the basic rows stay visible regardless.
        if (item.to_confirm_step_amount.isNullOrEmpty().not() && item.to_confirm_step_amount !="0.00"){
            llConfirmStep?.visibility = View.VISIBLE
        }else{
            llConfirmStep?.visibility = View.GONE
        }
        if (item.confirmed_step_amount.isNullOrEmpty().not() && item.confirmed_step_amount !="0.00"){
            llAlreadyConfirmStep?.visibility = View.VISIBLE
        }else{
            llAlreadyConfirmStep?.visibility = View.GONE
        }
        if (item.order_cancel =="1"){
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.tag_return_back), null, null, null)
        }else{
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (item.this_confirm_step_amount.isNullOrEmpty().not() && item.this_confirm_step_amount !="0.00"){
            llThisConfirmStep?.visibility = View.VISIBLE
        }else{
            llThisConfirmStep?.visibility = View.GONE
        }
        if (item.customer_phone_switch == "1"){
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
        }else{
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
        }
        tvCustomerPhone?.text = item.oc_telephone
        tvCustomerName?.text = item.oc_name
        // A new listener replaces the old one on each bind and captures this item, so the switch
        // is checked at tap time against the entry now shown; with the switch off, the tap is only
        // reported to WmdaAgent.
        tvCustomerPhone?.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            if (item.customer_phone_switch == "1"){
                item.oc_telephone.showCallPhone(mContext)
            }
        }
        // Null amounts become an empty string before formatPrice, and "元" is appended to every
        // amount; the already-confirmed and this-confirmation values have commas removed first,
        // while the to-confirm values are passed as they are.
        helper?.setText(R.id.tvConfirmBasic,"${(item.to_confirm_standard_amount?:"").formatPrice()}元")
                ?.setText(R.id.tvConfirmStep, "${(item.to_confirm_step_amount?:"").formatPrice()}元")
                ?.setText(R.id.tvAlreadyConfirmBasic,"${(item.confirmed_standard_amount?.replace(",","")?:"").formatPrice() }元")
                ?.setText(R.id.tvAlreadyConfirmStep,"${(item.confirmed_step_amount?.replace(",","")?:"").formatPrice() }元")
                ?.setText(R.id.tvThisConfirmBasic,"${(item.this_confirm_standard_amount?.replace(",","")?:"").formatPrice()}元")
                ?.setText(R.id.tvThisConfirmStep,"${(item.this_confirm_step_amount?.replace(",","")?:"").formatPrice()}元")
                ?.setText(R.id.tvHouseNumber,item.or_no)
    }
}
