/*
 * Binds house rows in a popup: the block-unit-house code, a price with thousands separators, the
 * area, house model, date and property type name. The titleStr given at construction picks the
 * wording of the date and house-type labels. There are three outcomes: one for each of the two
 * known title strings, and signing wording for any other value. The price, area and house-type
 * rows are hidden with setGone when their source field is empty.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class SendSignNewPopupAdapter(data: ArrayList<SendRgQyHouseBean>, private val titleStr: String) : BaseModelAdapter<SendRgQyHouseBean>(
    R.layout.item_popup_send_new_sign, data) {
    var date: String = ""
    override fun convert(helper: BaseViewHolder?, item: SendRgQyHouseBean) {
        super.convert(helper, item)
        //千位分隔符
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        val formatter = DecimalFormat("#,###.00")
        val price = when {
            // This parses a dot-decimal number, and a price that does not parse throws
            // ParseException. "#,###.00" always gives two decimals, so "1234567" becomes
            // "1,234,567.00".
            item.price.isNullOrEmpty() -> ""
            else -> formatter.format(numberFormat.parse(item.price))
        }
        // A whole amount loses its trailing ".00", so "1,234,567.00" becomes "1,234,567", while
        // "1,234.50" is kept; a zero price formats as ".00" and ends up empty.
        var displayPrice = price
        if (displayPrice.contains(".")) {
            if (displayPrice.split(".")[1] == "00") {
                displayPrice = displayPrice.substring(0, displayPrice.length - 3)
            }
        }
        helper?.setText(R.id.tv_house_num, "${item.block_number}-${item.unit_number}-${item.house_number}")
                ?.setText(R.id.tv_hint_date, if (titleStr == "发起认购") "认购日期" else if (titleStr == "发起草签") "草签日期" else "签约日期")
                ?.setText(R.id.tv_hint_house_type, if (titleStr == "发起认购") "认购户型" else if (titleStr == "发起草签") "草签户型" else "签约户型")
                ?.setText(R.id.tv_house_price, "${displayPrice}元")
                ?.setGone(R.id.llPrice, !item.price.isNullOrEmpty())
                ?.setText(R.id.tv_house_area, "${item.building_area}㎡")
                ?.setGone(R.id.llArea, !item.property_type.isNullOrEmpty())
                ?.setText(R.id.tv_house_type, item.house_model)
                ?.setText(R.id.tv_date, item.submit_date)
                ?.setGone(R.id.llHouseType, !item.house_model.isNullOrEmpty())
                ?.setText(R.id.tv_yt, item.property_type_name)
    }
}
