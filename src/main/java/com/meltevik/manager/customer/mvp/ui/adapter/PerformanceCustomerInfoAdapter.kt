/*
 * Binds rows of customers whose commission awaits confirmation, showing the name, the house number
 * and this confirmation's standard and step amounts.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean

/**
 * @说明:待确认业绩客户信息
 */
open class PerformanceCustomerInfoAdapter(data: ArrayList<PerformanceWaitConfirmBean>) : BaseModelAdapter<PerformanceWaitConfirmBean>(R.layout.item_peformance_customer_info,data) {
    override fun convert(helper: BaseViewHolder?, item: PerformanceWaitConfirmBean) {
        super.convert(helper, item)
        val tvCustomerName = helper?.getView<TextView>(R.id.tvCustomerName)
        val llThisConfirmStep = helper?.getView<LinearLayout>(R.id.llThisConfirmStep)
        tvCustomerName?.text = item.oc_name
        // The step row is shown only for a non-empty amount other than the exact string "0.00",
        // and it is set both ways so a recycled row does not keep a stale visibility.
        if (item.this_confirm_step_amount.isNullOrEmpty().not() && item.this_confirm_step_amount !="0.00"){
            llThisConfirmStep?.visibility = View.VISIBLE
        }else{
            llThisConfirmStep?.visibility = View.GONE
        }
        // Commas are removed and null becomes an empty string before formatPrice, then "元" is
        // appended.
        helper?.setText(R.id.tvThisConfirmBasic,"${(item.this_confirm_standard_amount?.replace(",","")?:"").formatPrice()}元")
                ?.setText(R.id.tvThisConfirmStep,"${(item.this_confirm_step_amount?.replace(",","")?:"").formatPrice()}元")
                ?.setText(R.id.tvHouseNumber,item.or_no)
    }
}
