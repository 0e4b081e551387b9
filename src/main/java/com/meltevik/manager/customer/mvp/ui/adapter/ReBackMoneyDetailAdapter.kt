/*
 * Binds one customer row showing phone, name, order number and eight formatted amounts, with a
 * selection box, two tappable amount cells and a collapsible detail block. How the row looks
 * depends on flags on the bean: the phone highlight switch, order_cancel, isSelect and isExpand.
 * No taps are handled here. Child view ids are registered so that the adapter's item-child click
 * listener, set by the owner, receives them. Selection and expansion state live on the bean, so a
 * handler changes the flag and then rebinds the row to update it.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean

import java.util.ArrayList

class ReBackMoneyDetailAdapter(data: ArrayList<ReBackMoneyDetailBean>) : BaseModelAdapter<ReBackMoneyDetailBean>(R.layout.item_re_back_money, data) {
    /**
     * Each branch below sets the enabled state and all four drawable slots of every view it
     * touches. Rows are recycled, so a reused holder would otherwise keep the previous item's
     * icons or disabled state.
     */
    override fun convert(helper: BaseViewHolder?, item: ReBackMoneyDetailBean) {
        super.convert(helper, item)
        val tvCustomerLabel = helper?.getView<TextView>(R.id.tv_customer_label_back)
        val tvCustomerPhone = helper?.getView<TextView>(R.id.tv_customer_phone_back)
        val tvCustomerName = helper?.getView<TextView>(R.id.tv_customer_name_back)
        val tvShowHide = helper?.getView<TextView>(R.id.tv_show_hide)
        val tvThisBackBasic = helper?.getView<TextView>(R.id.tv_this_back_basic)
        val tvThisBackExtras = helper?.getView<TextView>(R.id.tv_this_back_extras)
        val llShowHide = helper?.getView<LinearLayout>(R.id.ll_show_hide)
        // Only the exact string "1" gives the highlight colour; null or any other value falls to
        // the default colour.
        if (item.customer_phone_switch == "1") {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
        } else {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
        }
        // A cancelled order always shows the placeholder box, whatever isSelect holds. It also
        // drops the arrows on the two editable amounts and tags the name with the return icon.
        if (item.order_cancel == "1") { //已退订
            tvCustomerLabel?.isEnabled = false
            tvThisBackBasic?.isEnabled = false
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_place_holder), null, null, null)
            tvThisBackBasic?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvThisBackExtras?.isEnabled = false
            tvThisBackExtras?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.tag_return_back), null, null, null)
        } else {
            tvThisBackBasic?.isEnabled = true
            // The arrow goes in the third argument, the right-hand slot, so it trails the amount
            // text.
            tvThisBackBasic?.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.next), null)
            tvThisBackExtras?.isEnabled = true
            tvThisBackExtras?.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(R.mipmap.next), null)
            tvCustomerLabel?.isEnabled = true
            if (item.isSelect)
                tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
            else
                tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_nor), null, null, null)
            // The name tag is cleared here so that a recycled row that was cancelled does not keep
            // it.
            tvCustomerName?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        tvCustomerPhone?.text = item.oc_telephone
        // Each null amount becomes an empty string before formatPrice, and 元 is appended either
        // way. The chain stops quietly if helper is null. The ids passed to addOnClickListener are
        // delivered to the adapter's item-child click listener.
        helper?.setText(R.id.tv_customer_name_back, item.oc_name)
                ?.setText(R.id.tv_settlement_back, "${(item.settlement_need_order_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_already_settlement_back, "${(item.settlement_settled_order_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_this_back_basic, "${(item.st_base_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_this_back_extras, "${(item.st_step_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_basic_back, "${(item.settlement_need_order_base_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_extras_back, "${(item.settlement_need_order_step_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_basic_already_back, "${(item.settlement_settled_order_base_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_extras_already_back, "${(item.settlement_settled_order_step_amount ?: "").formatPrice()}元")
                ?.setText(R.id.tv_house_number_back, item.or_no)
                ?.addOnClickListener(R.id.tv_customer_phone_back)
                ?.addOnClickListener(R.id.tv_broker_phone_back)
                ?.addOnClickListener(R.id.tv_customer_label_back)
                ?.addOnClickListener(R.id.tv_this_back_basic)
                ?.addOnClickListener(R.id.tv_this_back_extras)
                ?.addOnClickListener(R.id.tv_show_hide)
        // A tap on tv_show_hide has to flip isExpand on the bean and rebind the row. The detail
        // block and the 收起/展开 text then follow the flag.
        if (item.isExpand) {
            tvShowHide?.text = "收起"
            llShowHide?.visibility = View.VISIBLE
        } else {
            llShowHide?.visibility = View.GONE
            tvShowHide?.text = "展开"
        }

    }


}
