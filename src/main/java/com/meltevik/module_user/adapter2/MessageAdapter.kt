/*
 * Binds each MessageBean to an item_message row: title, send time and content text, a child click
 * on rl_message, text colors chosen by read status, and an icon chosen by message type. convert
 * only delegates to convertMessage, which runs the base adapter's convert before its own binding,
 * and every holder call is skipped when holder is null.
 */
package com.meltevik.module_user.adapter2

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.module_user.R

/**
 * The list is cast to ArrayList, so callers must pass an ArrayList or construction throws
 * ClassCastException.
 */
class MessageAdapter(data: List<MessageBean>) : BaseModelAdapter<MessageBean>(R.layout.item_message, data as ArrayList<MessageBean>) {
    override fun convert(holder: BaseViewHolder?, item: MessageBean) {
        convertMessage(holder, item)
    }

    protected fun convertMessage(holder: BaseViewHolder?, item: MessageBean) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_message_title, item.message_title)
                ?.setText(R.id.tv_message_date, item.send_time)
                ?.setText(R.id.tv_message_content, item.message_content)
                ?.addOnClickListener(R.id.rl_message)

        val tv_message_title = holder?.getView<TextView>(R.id.tv_message_title)
        val tv_message_content = holder?.getView<TextView>(R.id.tv_message_content)
        // read_status may be null; only true gives the fontColor_999EAD read colors, so null or
        // false shows as unread, with separate title and content colors.
        if (item.read_status == true) {
            tv_message_title?.setTextColor(ContextCompat.getColor(mContext, R.color.fontColor_999EAD))
            tv_message_content?.setTextColor(ContextCompat.getColor(mContext, R.color.fontColor_999EAD))
        } else {
            tv_message_title?.setTextColor(ContextCompat.getColor(mContext, R.color.fontColor_2C2D31))
            tv_message_content?.setTextColor(ContextCompat.getColor(mContext, R.color.fontColor_4C556E))
        }

        // Several type strings share one icon; any other type, or null, sets no image, so
        // iv_message keeps whatever it already showed.
        when (item.message_type) {
            "invoice_message","system_message" -> {
                holder?.setImageResource(R.id.iv_message, R.mipmap.ic_message_system)
            }
            "customer_audit_message","customer_message","order_reported_message","audit_message" -> {
                holder?.setImageResource(R.id.iv_message, R.mipmap.ic_message_client)
            }
            "follow_message" -> {
                holder?.setImageResource(R.id.iv_message, R.mipmap.ic_msg_follow)
            }

            "latest_dynamic_message" -> {
                holder?.setImageResource(R.id.iv_message, R.mipmap.ic_msg_active)
            }

            "latest_house_source_message" -> {
                holder?.setImageResource(R.id.iv_message, R.mipmap.ic_msg_project)
            }
        }
    }

}
