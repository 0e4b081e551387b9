/*
 * Binds house rows in the send-sign popup, each row holding a nested list of deal changes. The
 * price gets thousands separators and loses a trailing ".00", as in SendSignNewPopupAdapter, and
 * the price, area and house-type rows are hidden when their fields are empty. titleStr switches
 * only the house-type label: the subscribe title gives subscribe wording, and anything else gives
 * signing wording.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class SendSignPopupAdapter(data: ArrayList<SubscribeConfirmModel>, private val titleStr: String)
    : BaseModelAdapter<SubscribeConfirmModel>(R.layout.item_popup_send_sign, data) {
    override fun convert(helper: BaseViewHolder?, item: SubscribeConfirmModel) {
        super.convert(helper, item)
        //千位分隔符
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        val formatter = DecimalFormat("#,###.00")
        val price = when {
            item.price.isNullOrEmpty() -> ""
            else -> formatter.format(numberFormat.parse(item.price))
        }
        var displayPrice = price
        if (displayPrice.contains(".")) {
            if (displayPrice.split(".")[1] == "00") {
                displayPrice = displayPrice.substring(0, displayPrice.length - 3)
            }
        }
        helper?.setText(R.id.tv_house_num, "${item.block_number}-${item.unit_number}-${item.house_number}")
                ?.setText(R.id.tv_house_price, "${displayPrice}元")
                ?.setText(R.id.tv_hint_house_type, if (titleStr == "发起认购") "认购户型" else "签约户型")
                ?.setGone(R.id.llPrice, !item.price.isNullOrEmpty())
                ?.setText(R.id.tv_house_area, "${item.area}㎡")
                ?.setGone(R.id.llArea, !item.area.isNullOrEmpty())
                ?.setText(R.id.tv_house_type, item.house_type)
                ?.setGone(R.id.llHouseType, !item.house_type.isNullOrEmpty())
                ?.setText(R.id.tv_yt, item.category_name)
        val rv = helper?.getView<RecyclerView>(R.id.rvDealChange)
        rv?.layoutManager = LinearLayoutManager(mContext)
        // A row without modify_param clears the inner adapter, so a recycled view does not keep
        // the previous item's changes.
        item.modify_param?.also {
            rv?.adapter = SendSignPopDealChangeAdapter(item.price, it)
        } ?: run { rv?.adapter = null }
    }
}
