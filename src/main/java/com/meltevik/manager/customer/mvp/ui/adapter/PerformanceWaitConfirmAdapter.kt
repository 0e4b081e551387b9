/*
 * Binds one pending commission-confirmation record per row: customer name, phone, house number,
 * and the standard and step amounts to confirm, already confirmed and confirmed this time. Every
 * bind sets each view from the item, so a recycled row keeps nothing from an earlier record.
 * Amounts go through formatPrice and get 元 appended, and step rows are hidden when their amount is
 * absent. Taps on the phone, the label and the two this-time amounts go to the adapter's
 * child-click listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean

import java.util.ArrayList

class PerformanceWaitConfirmAdapter(data: ArrayList<PerformanceWaitConfirmBean>) : BaseModelAdapter<PerformanceWaitConfirmBean>(R.layout.item_peformance_wait_confirm, data) {
    override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder?, item: PerformanceWaitConfirmBean) {
        super.convert(holder, item)
        val tvCustomerName = holder?.getView(R.id.tvCustomerName)as TextView?
        val tvCustomerLabel = holder?.getView(R.id.tvCustomerLabel) as TextView?
        val tvCustomerPhone = holder?.getView(R.id.tvCustomerPhone) as TextView?
        val llConfirmStep = holder?.getView(R.id.llConfirmStep) as LinearLayout?
        val llConfirmStepConfirmed = holder?.getView(R.id.llAlreadyConfirmStep) as LinearLayout?
        val llConfirmStepUnconfirm = holder?.getView(R.id.llThisConfirmStep) as LinearLayout?
        if (item.customer_phone_switch == "1"){
            // When customer_phone_switch is exactly "1", the phone is drawn in the highlight
            // color; any other value, null included, uses the plain font color.
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
        }else{
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
        }
        //分布确佣视图显示
        if (item.to_confirm_step_amount.isNullOrEmpty()){
            llConfirmStep?.visibility = View.GONE
        }else{
            holder?.setText(R.id.tvConfirmStep,"${(item.to_confirm_step_amount ?: "").formatPrice()}元")
            llConfirmStep?.visibility = View.VISIBLE
        }
        if (item.confirmed_step_amount.isNullOrEmpty()){
            llConfirmStepConfirmed?.visibility = View.GONE
        }else{
            // Commas are stripped before formatting, so "1,200" reaches formatPrice as "1200". The
            // to-confirm step amount above is passed without this step.
            holder?.setText(R.id.tvAlreadyConfirmStep,"${(item.confirmed_step_amount?.replace(",","") ?: "").formatPrice()}元")
            llConfirmStepConfirmed?.visibility = View.VISIBLE
        }
        if (item.this_confirm_step_amount.isNullOrEmpty()){
            llConfirmStepUnconfirm?.visibility = View.GONE
        }else{
            holder?.setText(R.id.tvThisConfirmStep,"${(item.this_confirm_step_amount?.replace(",","") ?: "").formatPrice()}元")
            llConfirmStepUnconfirm?.visibility = View.VISIBLE
        }
        tvCustomerPhone?.text = item.oc_telephone
        tvCustomerName?.text = item.oc_name
        // The standard amounts are always shown; a null amount becomes an empty string before
        // formatPrice.
        holder?.setText(R.id.tvConfirmBasic,"${(item.to_confirm_standard_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tvAlreadyConfirmBasic,"${(item.confirmed_standard_amount?.replace(",","") ?: "").formatPrice()}元")
                ?.setText(R.id.tvThisConfirmBasic,"${(item.this_confirm_standard_amount?.replace(",","") ?: "").formatPrice()}元")
                ?.setText(R.id.tvHouseNumber, item.or_no)?.addOnClickListener(R.id.tvCustomerPhone)?.addOnClickListener(R.id.tvCustomerLabel)
                ?.addOnClickListener(R.id.tvThisConfirmBasic)?.addOnClickListener(R.id.tvThisConfirmStep)
        // isSelect picks the checked or unchecked box drawn to the left of tvCustomerLabel, which
        // is also a click target.
        if (item.isSelect) {
            //选中
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
        } else {
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.graph_nor), null, null, null)
        }
    }
}
