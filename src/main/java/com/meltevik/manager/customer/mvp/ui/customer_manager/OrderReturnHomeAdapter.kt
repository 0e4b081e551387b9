/*
 * Draws each step of a return-home processing flow as one timeline row. A step with no submit_user
 * is greyed out with its name and date rows hidden. A submitted step gets a blue icon and shows
 * its submitter and time. The colours of the connector bars above and below the icon depend on
 * where the item sits in orderDetailData.order_work_flow_remark, so that detail must be set before
 * rows are bound.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderReturnHomeFlow

/**
 * @Description    退房处理流程adapter
 */
class OrderReturnHomeAdapter(private var data: ArrayList<OrderReturnHomeFlow>, private var orderDetailData: OrderDetailData)
    : BaseModelAdapter<OrderReturnHomeFlow>(R.layout.item_multi_back_home_record, data) {

    /**
     * Swaps the order detail used to colour connectors; rows already bound keep their colours
     * until the adapter rebinds them.
     */
    fun setOrderDetailData(orderDetailData: OrderDetailData) {
        this.orderDetailData = orderDetailData
        this.data = data
    }

    override fun convert(helper: BaseViewHolder?, item: OrderReturnHomeFlow) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_flow_record, item.title)
        // A null or empty submit_user marks an unprocessed step: grey icon, pale connectors on
        // both sides, faded title and no name or date rows.
        if (item.submit_user.isNullOrEmpty()) {
            helper?.setImageResource(R.id.iv_flow_log, R.mipmap.steps_gary)
            helper?.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_F5F7FC))
            helper?.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.color_F5F7FC))
            helper?.setTextColor(R.id.tv_flow_record, mContext.resources.getColor(R.color.fontColor_999EAD))
            helper?.setGone(R.id.ly_name_record, false)
            helper?.setGone(R.id.ly_date_record, false)
        } else {//已操作
            // With exactly one remark, both connectors are white, so a lone processed step shows
            // no line.
            if (orderDetailData.order_work_flow_remark?.size == 1) {
                helper?.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.white))
                helper?.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.white))
            } else {
                // If the remark list is null, both index and size?.minus(1) are null, so the
                // comparison below is true and the row falls into the last-step branch.
                val index = orderDetailData.order_work_flow_remark?.indexOf(item)
                // Last step, e.g. item at index 2 of three remarks: 2 equals 3 minus 1, so the
                // connector is blue above and white below, ending the line.
                if (index == orderDetailData.order_work_flow_remark?.size?.minus(1)) {//流程的最后一条
                    if (orderDetailData.order_work_flow_remark?.indexOf(item) == 0) {
                        helper?.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.white))
                        helper?.setBackgroundColor(R.id.view_deal_record_bottom
                            , mContext.resources.getColor(R.color.color_CDDAFE))
                    } else {
                        helper?.setBackgroundColor(R.id.view_deal_record_top
                            , mContext.resources.getColor(R.color.color_CDDAFE))
                        helper?.setBackgroundColor(R.id.view_deal_record_bottom, mContext.resources.getColor(R.color.white))
                    }
                } else if (orderDetailData.order_work_flow_remark?.indexOf(item) == 0) {//流程的第一条
                    helper?.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.white))
                    helper?.setBackgroundColor(R.id.view_deal_record_bottom
                        , mContext.resources.getColor(R.color.color_CDDAFE))
                } else {//中间流程
                    helper?.setBackgroundColor(R.id.view_deal_record_bottom
                        , mContext.resources.getColor(R.color.color_CDDAFE))
                    helper?.setBackgroundColor(R.id.view_deal_record_top, mContext.resources.getColor(R.color.color_CDDAFE))
                }
            }
            helper?.setImageResource(R.id.iv_flow_log, R.mipmap.steps_blue)
            helper?.setGone(R.id.ly_name_record, true)
            helper?.setGone(R.id.ly_date_record, true)
            helper?.setText(R.id.tv_name_record, item.submit_user)
            helper?.setText(R.id.tv_date_record, item.submit_time)
            // Only type "apply" gets the initiator labels; every other type gets the reviewer
            // labels.
            if (item.type == "apply") {
                helper?.setText(R.id.tv_hint_name_record, "发起人:")
                helper?.setText(R.id.tv_hint_date_record, "发起时间:")
            } else {
                helper?.setText(R.id.tv_hint_name_record, "审核人:")
                helper?.setText(R.id.tv_hint_date_record, "审核时间:")
            }
        }
    }
}
