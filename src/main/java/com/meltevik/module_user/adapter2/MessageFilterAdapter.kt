/*
 * Binds each MessageType as a filter chip showing filter_name; isClick picks white text on
 * bg_5a85fc_conner16 over fontColor_2C2D31 text on bg_f5f7fc_conner16, and red_status drives a
 * dot. convert only delegates to convertFilter.
 */
package com.meltevik.module_user.adapter2

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.module_user.R

class MessageFilterAdapter(data: ArrayList<MessageType>) : BaseModelAdapter<MessageType>(R.layout.item_message_filter, data) {
    override fun convert(holder: BaseViewHolder?, item: MessageType) {
        convertFilter(holder, item)
    }

    protected fun convertFilter(holder: BaseViewHolder?, item: MessageType) {
        super.convert(holder, item)
        holder?.setText(R.id.tv_home_filter, item.filter_name)
        val tv_home_filter = holder?.getView<TextView>(R.id.tv_home_filter)
        val rl_tv_message = holder?.getView<FrameLayout>(R.id.rl_tv_message)
        // The selection flag is only read here, so another party must set isClick and refresh the
        // item before the style changes.
        if (item.isClick) {
            tv_home_filter?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            rl_tv_message?.setBackgroundResource(R.drawable.bg_5a85fc_conner16)
        } else {
            tv_home_filter?.setTextColor(ContextCompat.getColor(mContext,R.color.fontColor_2C2D31))
            rl_tv_message?.setBackgroundResource(R.drawable.bg_f5f7fc_conner16)
        }

        // the red dot only shows for unselected filters
        if (item.red_status && !item.isClick){
            // setGone's second argument means visible: red_status true with isClick false shows
            // iv_me_point, while every other pair sets it GONE.
            holder?.setGone(R.id.iv_me_point,true)
        }else{
            holder?.setGone(R.id.iv_me_point,false)
        }
    }
}
