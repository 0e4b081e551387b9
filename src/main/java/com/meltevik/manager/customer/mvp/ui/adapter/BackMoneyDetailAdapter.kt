/*
 * Fills an item_back_money row from a BackMoneyDetailInfo: broker and store names with a 暂无
 * fallback, a cooperation-type icon beside the store name, amounts suffixed with 元, a phone color
 * based on masking, and a checkbox drawable taken from isSelect. Four child views are registered
 * for clicks, which the owning screen receives through the adapter's child-click listener. The
 * checkbox drawable only mirrors isSelect on each bind, so a selection change shows only after the
 * item is changed and rebound.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo

import java.util.ArrayList

class BackMoneyDetailAdapter(data: ArrayList<BackMoneyDetailInfo>) : BaseModelAdapter<BackMoneyDetailInfo>(R.layout.item_back_money, data) {
    override fun convert(holder: BaseViewHolder?, item: BackMoneyDetailInfo) {
        super.convert(holder, item)
        val tvCustomerLabel = holder?.getView<TextView>(R.id.tv_customer_label_back)
        val tvStoreName = holder?.getView<TextView>(R.id.tv_store_name_back)
        val tvCustomerPhone = holder?.getView<TextView>(R.id.tv_customer_phone_back)
        val tvBrokerName = holder?.getView<TextView>(R.id.tv_broker_name_back)
        // Null and empty broker names both display 暂无.
        if (item.broker_name.isNullOrEmpty()) {
            tvBrokerName?.text = "暂无"
        } else {
            tvBrokerName?.text = item.broker_name
        }
        // Starts as 暂无 and is replaced only by a non-empty store_name; the Elvis fallback cannot
        // trigger after that check and only satisfies the nullable type.
        var brokerStoreName = "暂无"
        if (!item.store_name.isNullOrEmpty()) {
            brokerStoreName = item.store_name ?: "暂无"
        }
        tvStoreName?.text = brokerStoreName
        // At most one of these three runs, since each compares the same field to a different
        // literal; e.g. "deep" passes R.mipmap.strategy with the store name plus two spaces. Any
        // other value, including null, leaves the plain text set just above.
        if (item.company_co_type == "normal") setSpannableString(mContext, R.mipmap.normal, "$brokerStoreName  ", tvStoreName)
        if (item.company_co_type == "deep") setSpannableString(mContext, R.mipmap.strategy, "$brokerStoreName  ", tvStoreName)
        if (item.company_co_type == "ka") setSpannableString(mContext, R.mipmap.ka, "$brokerStoreName  ", tvStoreName)
        // let receives the possibly null phone, so a null phone yields false and gets the
        // highlight color 5A85FC, the same as an unmasked number.
        if (item.customer_phone.let { it?.contains("*") == true }) {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
        } else {
            tvCustomerPhone?.setTextColor(mContext.resources.getColor(R.color.color_5A85FC))
        }
        tvCustomerPhone?.text = item.customer_phone
        // Amount fields are interpolated with 元, e.g. recv_amount 1200 renders as "1200元";
        // cur_max_back is written without the suffix.
        holder?.setText(R.id.tv_customer_name_back, item.customer_name)
                ?.setText(R.id.tv_settlement_back, "${item.recv_amount}元")
                ?.setText(R.id.tv_already_settlement_back, "${item.backed_amount}元")
                ?.setText(R.id.tv_this_settlement, "${item.cur_amount}元")
                ?.setText(R.id.tv_broker_phone_back, item.broker_phone)
                ?.setText(R.id.tv_house_number_back, item.house_info)
                ?.setText(R.id.tv_already_back_money, "${item.cur_backed_amount}元")
                ?.setText(R.id.tv_this_back_money, item.cur_max_back)
                ?.addOnClickListener(R.id.tv_customer_phone_back)
                ?.addOnClickListener(R.id.tv_broker_phone_back)
                ?.addOnClickListener(R.id.tv_customer_label_back)
                ?.addOnClickListener(R.id.tv_this_back_money)
        // Both branches set the left drawable, so a recycled row never keeps the previous item's
        // checkbox state.
        if (item.isSelect) {
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
        } else {
            tvCustomerLabel?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.graph_nor), null, null, null)
        }
    }
}
