/*
 * Binds each DealInfoDate to one item_deal_date row, showing the original and latest amounts
 * either as a dash when empty or formatted to two decimals with a 元 suffix. When the two raw
 * strings are equal, the latest row is hidden and a single label names the amount type. Otherwise
 * both rows show, with separate labels for the original and the adjusted value, each chosen from
 * the type code.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.DealInfoDate

/**
 * The list is force-unwrapped, so constructing with null throws before any row is bound.
 */
class DaelDateAdapter(list: ArrayList<DealInfoDate>?) : BaseModelAdapter<DealInfoDate>(R.layout.item_deal_date, list!!) {
    override fun convert(helper: BaseViewHolder?, item: DealInfoDate) {
        super.convert(helper, item)
        if (item.original.equals("")) {
            helper?.setText(R.id.tv_original, "-")
        } else {
            helper?.setText(R.id.tv_original, "${String.format("%.2f", item.original?.toDouble())}元")
        }
        if (item.latest.equals("")) {
            helper?.setText(R.id.tv_latest, "-")
        } else {
            helper?.setText(R.id.tv_latest, "${String.format("%.2f", item.latest?.toDouble())}元")
        }
        // The strings are compared as text, not as numbers, so "100" and "100.00" count as
        // different and the latest row stays visible.
        if (item.latest.equals(item.original)) {
            helper?.setVisible(R.id.ly__latest, false)
            // Only codes 1, 2, 3, 5 and 6 set a label; any other code leaves tv_hint_original as
            // it was.
            if (item.type == "1") {
                helper?.setText(R.id.tv_hint_original, "正常佣金")
            } else if (item.type == "2") {
                helper?.setText(R.id.tv_hint_original, "提前佣金")
            } else if (item.type == "3") {
                helper?.setText(R.id.tv_hint_original, "尾款佣金")
            } else if (item.type == "5") {
                helper?.setText(R.id.tv_hint_original, "正常应收")
            } else if (item.type == "6") {
                helper?.setText(R.id.tv_hint_original, "跳点应收")
            }
        } else {
            helper?.setVisible(R.id.ly__latest, true)
            if (item.type == "1") {
                helper?.setText(R.id.tv_hint_original, "原正常佣金")
            } else if (item.type == "2") {
                helper?.setText(R.id.tv_hint_original, "原提前佣金")
            } else if (item.type == "3") {
                helper?.setText(R.id.tv_hint_original, "原尾款佣金")
            } else if (item.type == "5") {
                helper?.setText(R.id.tv_hint_original, "原正常应收")
            } else if (item.type == "6") {
                helper?.setText(R.id.tv_hint_original, "原跳点应收")
            }
            // Uses the same type codes as the original label, so both labels always describe the
            // same kind of amount.
            if (item.type == "1") {
                helper?.setText(R.id.tv_hint_latest, "调整后正常佣金")
            } else if (item.type == "2") {
                helper?.setText(R.id.tv_hint_latest, "调整后提前佣金")
            } else if (item.type == "3") {
                helper?.setText(R.id.tv_hint_latest, "调整后尾款佣金")
            } else if (item.type == "5") {
                helper?.setText(R.id.tv_hint_latest, "调整后正常应收")
            } else if (item.type == "6") {
                helper?.setText(R.id.tv_hint_latest, "调整后跳点应收")
            }
        }
    }
}
