/*
 * Binds one sign-in record per row: the arrive~leave time range, an optional status icon chosen
 * from sign_enabled and sign_status, two label badges, the store name, and a numbered timeline
 * whose connector lines are hidden at its ends. Record numbering treats adapter position 1 as the
 * first record and data.size as the last.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.Lists
import java.util.ArrayList

class SignRecordAdapter(data: ArrayList<Lists>) : BaseModelAdapter<Lists>(R.layout.item_sign_record, data) {

    override fun convert(holder: BaseViewHolder?, item: Lists) {
        super.convert(holder, item)
        val adapterPosition = holder?.adapterPosition
        // Plain text is set first, so rows whose sign_enabled or sign_status match none of the
        // cases below still show the time range.
        holder?.setText(R.id.tv_sign_record_time, "${item.arrive_time}~${item.leave_time}")
        val tvSignRecordTime = holder?.getView(R.id.tv_sign_record_time) as TextView?
        if (item.sign_enabled == "") {
            if (item.sign_status == "2") {
                setSpannableString(mContext, R.mipmap.icon_no_check_out, "${item.arrive_time}~${item.leave_time} ", tvSignRecordTime)
            }
            if (item.sign_status == "0") {
                setSpannableString(mContext, R.mipmap.icon_sign_address_error, "${item.arrive_time}~${item.leave_time} ", tvSignRecordTime)
            }
        }
        if (item.sign_enabled == "0") {
            if (item.sign_status == "2") {
                setSpannableString(mContext, R.mipmap.icon_no_check_out_un, "${item.arrive_time}~${item.leave_time} ", tvSignRecordTime)
            }
            if (item.sign_status == "0") {
                setSpannableString(mContext, R.mipmap.icon_sign_address_error, "${item.arrive_time}~${item.leave_time} ", tvSignRecordTime)
            }
        }

        holder?.let {
            // Both badges are reset with setGone(…, true) before the label switches, so a recycled
            // row does not keep a badge setting from an earlier item; an empty label then passes
            // false, and a value outside "" and "0"–"3" keeps whatever image the view already had.
            it.setGone(R.id.iv_sign_tag1, true)
            it.setGone(R.id.iv_sign_tag2, true)
        }

        when (item.daofang_label) {
            "" -> holder?.setGone(R.id.iv_sign_tag1, false)
            "0" -> holder?.setImageResource(R.id.iv_sign_tag1, R.mipmap.icon_new_store)
            "1" -> holder?.setImageResource(R.id.iv_sign_tag1, R.mipmap.icon_visit_high)
            "2" -> holder?.setImageResource(R.id.iv_sign_tag1, R.mipmap.icon_visit_normal)
            "3" -> holder?.setImageResource(R.id.iv_sign_tag1, R.mipmap.icon_visit_low)
        }
        when (item.rengou_label) {
            "" -> holder?.setGone(R.id.iv_sign_tag2, false)
            "0" -> holder?.setImageResource(R.id.iv_sign_tag2, R.mipmap.icon_no_register)
            "1" -> holder?.setImageResource(R.id.iv_sign_tag2, R.mipmap.icon_subscription_high)
            "2" -> holder?.setImageResource(R.id.iv_sign_tag2, R.mipmap.icon_subscription_normal)
            "3" -> holder?.setImageResource(R.id.iv_sign_tag2, R.mipmap.icon_subscription_low)
        }

        holder?.setText(R.id.tv_sign_record_store, item.store_name)
                ?.addOnClickListener(R.id.ll_sign_go_next)
        // E.g. with three records at positions 1 to 3, row 1 hides the top line, row 3 (equal to
        // data.size) hides the bottom line, and tv_serial shows 1, 2 and 3.
        when (adapterPosition) {
            1 -> holder?.setVisible(R.id.v_top_serial, false)
            else -> holder?.setVisible(R.id.v_top_serial, true)
        }
        when (adapterPosition) {
            data.size -> holder?.setVisible(R.id.v_bottom_serial, false)
            else -> holder?.setVisible(R.id.v_bottom_serial, true)
        }
        holder?.setText(R.id.tv_serial, adapterPosition.toString())
    }
}
