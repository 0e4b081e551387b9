/*
 * Binds each Dynamic entry to one row of a vertical progress timeline: a status label, a node
 * icon, connector lines above and below, the entry's flow lines joined into one text block, and a
 * nested list of remarks. How a row looks also depends on three pieces of adapter state: status,
 * support_deal_date and customerDetail. They are set in the constructor and replaced together
 * through setNewStatus. Each nested remark list gets its own CustomerRemarkAdapter, which is
 * passed the same activity and status.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.meltevik.manager.customer.mvp.model.entity.Dynamic
import com.meltevik.manager.customer.mvp.model.entity.Remark
import com.wuba.wmda.autobury.WmdaAgent

class CustomerDetailAdapter(data: ArrayList<Dynamic>,
                            var activity: AppCompatActivity,
                            var status: String,
                            var support_deal_date: String,
                            var customerDetail: CustomerDetail)
    : BaseModelAdapter<Dynamic>(R.layout.item_customer_deail, data) {

    /**
     * Replaces all three pieces of state in one call. Nothing here redraws, so rows show the new
     * values only when they are bound again, for example after the caller notifies the adapter of
     * a change.
     */
    fun setNewStatus(inStatus: String, support_deal_date: String, customerDetail: CustomerDetail) {
        status = inStatus
        this.support_deal_date = support_deal_date
        this.customerDetail = customerDetail

    }

    /**
     * Position checks compare against 1 and mData.size, not 0 and size - 1. With five items, the
     * row at position 1 hides its top connector and the row at position 5 hides its bottom
     * connector.
     */
    override fun convert(holder: BaseViewHolder?, item: Dynamic) {
        super.convert(holder, item)
        holder?.setText(com.meltevik.manager.customer.R.id.tv_status, item.label)
        val tvStatus = holder?.getView(com.meltevik.manager.customer.R.id.tv_status) as TextView?
        val tvFlows = holder?.getView(com.meltevik.manager.customer.R.id.tv_flows) as TextView?
        val ivDateModify = holder?.getView(com.meltevik.manager.customer.R.id.tv_date_modify) as ImageView?
        ivDateModify!!
        val recyclerRemarks = holder?.getView(com.meltevik.manager.customer.R.id.recycler_remarks) as RecyclerView?
        val ivProgress = holder?.getView(com.meltevik.manager.customer.R.id.iv_progress) as ImageView?
        val ivLineTop = holder?.getView<View>(com.meltevik.manager.customer.R.id.iv_line_top)
        val ivLineBottom = holder?.getView<View>(com.meltevik.manager.customer.R.id.iv_line_bottom)
        val llCustomerDetail = holder?.getView<View>(com.meltevik.manager.customer.R.id.ll_customer_detail)

        when {
            // Only the row at position 1 loses its top connector. Every other row sets it back to
            // VISIBLE, so a recycled view does not keep an earlier INVISIBLE.
            holder?.adapterPosition == 1 -> {
                ivLineTop?.visibility = View.INVISIBLE
            }
            else -> {
                ivLineTop?.visibility = View.VISIBLE
            }
        }
        // The date-modify icon appears only at position 3, and only when support_deal_date is "1".
        // Every other path sets INVISIBLE explicitly, so recycled rows never show a stale icon.
        if (holder?.adapterPosition == 3) {
            if (support_deal_date == "1") {
                ivDateModify.visibility = View.VISIBLE
            } else {
                ivDateModify.visibility = View.INVISIBLE
            }
        } else {
            ivDateModify.visibility = View.INVISIBLE
        }
        when {
            holder?.adapterPosition == mData.size -> {
                ivLineBottom?.visibility = View.INVISIBLE
            }
            else -> {
                ivLineBottom?.visibility = View.VISIBLE
            }
        }
        // A null or empty flow marks a step not yet reached: grey normal-weight label, the
        // uncurrent icon, and the flows text and detail block hidden.
        if (item.flow.isNullOrEmpty()) {
            tvFlows?.visibility = View.GONE
            ivProgress?.setImageResource(com.meltevik.manager.customer.R.mipmap.icon_statu_uncurr)
            tvStatus?.setTextColor(mContext.resources.getColor(com.meltevik.manager.customer.R.color.gray9f))
            tvStatus?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            llCustomerDetail?.visibility = View.GONE
        } else {
            tvStatus?.setTextColor(mContext.resources.getColor(com.meltevik.manager.customer.R.color.fontColor_2C2D31))
            tvStatus?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            ivProgress?.setImageResource(com.meltevik.manager.customer.R.mipmap.ic_progress_reach)
            tvFlows?.visibility = View.VISIBLE
            llCustomerDetail?.visibility = View.VISIBLE
            // Joins the flow entries with newlines and no trailing newline, so ["a", "b", "c"]
            // becomes "a\nb\nc".
            var flowString: String = ""
            item.flow.withIndex().forEach {
                if (it.index == item.flow.size - 1) {
                    flowString += it.value
                } else {
                    flowString += it.value + "\n"
                }
            }
            tvFlows?.text = flowString
            // The listener is attached only on rows with flows. Because customerDetail is read
            // when the click happens, it uses whatever object setNewStatus last stored.
            ivDateModify.setOnClickListener {
                WmdaAgent.onViewClick(it)
                ARouter.getInstance().build("/man_customer/SubscriptionDateModifyActivity")
                        .withString("customer_id", customerDetail.customer_id)
                        .withString("customer_name", customerDetail.customer_name)
                        .withString("customer_phone", customerDetail.customer_phone)
                        .withString("project_name", customerDetail.project_name)
                        .withString("house_info", customerDetail.house_info)
                        .withString("rengou_date", customerDetail.rengou_date)
                        .navigation(mContext)
            }
        }

        // On first bind, the TextView's own text colours are saved as a tag keyed by the tv_flows
        // id; later binds read that saved value back. A recycled view that was greyed for status
        // "0" can then get its original colours back in the else branch, instead of reusing the
        // grey.
        val flowsColor = tvFlows?.getTag(com.meltevik.manager.customer.R.id.tv_flows) as ColorStateList? ?: tvFlows?.textColors
        tvFlows?.setTag(com.meltevik.manager.customer.R.id.tv_flows, flowsColor)
        // Status "0" greys the icon, label and flows. It runs after the flow branch above, so it
        // overrides the colours and icon that branch chose.
        if (status == "0") {
            ivProgress?.setImageResource(com.meltevik.manager.customer.R.mipmap.icon_statu_uncurr)
            tvStatus?.setTextColor(mContext.resources.getColor(com.meltevik.manager.customer.R.color.gray9f))
            tvFlows?.setTextColor(mContext.resources.getColor(com.meltevik.manager.customer.R.color.gray9f))
        } else {
            flowsColor?.let { tvFlows?.setTextColor(it) }
        }
        // An empty remark list hides the nested RecyclerView. Otherwise a new layout manager and
        // adapter are created on every bind. The cast requires remarks to actually be an
        // ArrayList.
        item.remarks.let {
            if (it.isNullOrEmpty()) {
                recyclerRemarks?.visibility = View.GONE
                return@let
            }
            recyclerRemarks?.visibility = View.VISIBLE
            recyclerRemarks?.layoutManager = LinearLayoutManager(mContext)
            recyclerRemarks?.adapter = CustomerRemarkAdapter(it as ArrayList<Remark>, activity, status)
        }

    }


}
