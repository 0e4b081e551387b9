/*
 * Binds prize-distribution rows. The constructor's type picks the date shown: "1" shows the visit
 * date, and any other value shows the subscription or signing date chosen by deal_node. status,
 * which setStatus can replace, controls the left check area and the send-time row. It is read
 * during each bind, so rows already on screen change only when rebound. Row, phone icon and
 * checkbox taps go to child-click listeners, and a long press on the row goes to the long-click
 * listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.setSpannableStringAfterImage
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.PrizeSend

import java.util.ArrayList

class PrizeSendAdapter(data: ArrayList<PrizeSend>, private val type: String, private var status: String) : BaseModelAdapter<PrizeSend>(R.layout.item_prize_send, data) {
    fun setStatus(status: String) {
        this.status = status
    }
    override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder?, item: PrizeSend) {
        super.convert(holder, item)
        val tv_prize_des = holder?.getView(R.id.tv_prize_des) as TextView?

        holder?.setGone(R.id.llLeftGone, status == "3")
        when(type){
            "1"->{
                holder?.setText(R.id.tv_time_label,"到访日期:")
                holder?.setText(R.id.tv_time, item.daofang_date)
            }
            else->{
                // deal_node "5" is subscription and "6" is signing. Any other value clears
                // tv_time_label and tv_time.
                if (item.deal_node == "5") {
                    //认购
                    holder?.setText(R.id.tv_time_label,"认购日期:")
                    holder?.setText(R.id.tv_time, item.rengou_date)
                } else if (item.deal_node == "6") {
                    //签约
                    holder?.setText(R.id.tv_time_label,"签约日期:")
                    holder?.setText(R.id.tv_time, item.qianyue_date)
                } else {
                    holder?.setText(R.id.tv_time_label, "")
                    holder?.setText(R.id.tv_time, "")
                }
            }
        }

        val ivLeftCheck = holder?.getView(R.id.ivLeftCheck)as ImageView?
        if (item.isChecked){
            ivLeftCheck?.setImageResource(R.mipmap.cbx_select)
        }else{
            ivLeftCheck?.setImageResource(R.mipmap.graph_nor)
        }

        // The send-time row shows only for status "2", and the store name shows only when company
        // is non-empty.
        holder?.setGone(R.id.ll_send_time, status == "2")
                ?.setGone(R.id.tv_store_name, item.company.isNullOrEmpty().not())
                ?.setText(R.id.tv_broker_name, item.broker_name)
                ?.setText(R.id.tv_store_name, item.company)
                ?.setText(R.id.tv_send_time, item.pay_time)
                ?.addOnClickListener(R.id.iv_telephone)
                ?.addOnClickListener(R.id.llPrizeSend)
                ?.addOnClickListener(R.id.ivLeftCheck)
                ?.addOnLongClickListener(R.id.llPrizeSend)
        // The reward icon resource and the prize text, with null turned into an empty string, are
        // passed to setSpannableStringAfterImage for tv_prize_des.
        setSpannableStringAfterImage(mContext, R.mipmap.reward_distribution_petite, item.prize
                ?: "", tv_prize_des)
    }
}
